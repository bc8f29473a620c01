package app.ixritra.pagedetail.usecase

/**
 * Outcome of a photo deletion; Failure keeps the cause for the caller.
 */
sealed class DeleteResult {
    object Empty : DeleteResult()
    data class Failure(val error: Throwable) : DeleteResult()
}
