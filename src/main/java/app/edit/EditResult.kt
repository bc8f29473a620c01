/*
 * Sealed result of an edit, whose only case is cancellation.
 */
package app.edit

sealed class EditResult {
  class EditResultCancelled() : EditResult()
}
