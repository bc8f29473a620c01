/*
 * Outcome of a page operation, keeping the error on failure.
 */
package app.ixritra.pagedetail.usecase

sealed class PageResult {
    object Empty : PageResult()
    data class Failure(val error: Throwable) : PageResult()
}
