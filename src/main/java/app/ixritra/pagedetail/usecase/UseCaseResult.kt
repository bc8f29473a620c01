/*
 * The outcome of a use case: Success with no data, or Error carrying the caught throwable.
 */
package app.ixritra.pagedetail.usecase

sealed class UseCaseResult {
    object Success: UseCaseResult()
    data class Error(val e: Throwable): UseCaseResult()
}
