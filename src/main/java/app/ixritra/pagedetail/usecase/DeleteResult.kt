package app.ixritra.pagedetail.usecase

/**
 * Outcome of a photo deletion; Error keeps the cause for the caller.
 */
sealed class DeleteResult {
    object Empty : DeleteResult()
    data class Error(val e: Throwable) : DeleteResult()
}
