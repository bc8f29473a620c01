/*
 * Print outcomes: Succeeded and Rejected finish, Failed cancels, InProgress changes no state.
 */
package app.log

internal sealed class PrintStatusResult : RequestResult() {

  object InProgress : PrintStatusResult() {}

  object Succeeded : PrintStatusResult() {}

  object Failed : PrintStatusResult() {}

  object Rejected : PrintStatusResult() {}

  companion object {}

}
