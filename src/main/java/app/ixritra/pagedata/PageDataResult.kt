/*
 * Outcome of a page data update: Success, or Failure carrying the caught error.
 */
package app.ixritra.pagedata

sealed class PageDataResult {
    object Success: PageDataResult()
    data class Failure(val error: Throwable): PageDataResult()
}
