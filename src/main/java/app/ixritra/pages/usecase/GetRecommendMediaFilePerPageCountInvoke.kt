/*
 * Polls the media file status once for a user and wraps the outcome in LoadResult: Success with
 * the files, or Failure with the throwable. Cancellation is rethrown.
 */
package app.ixritra.pages.usecase

import kotlinx.coroutines.CancellationException

internal class GetRecommendMediaFilePerPageCountInvoke constructor(
    private val repository: MediaFilePoller,
    private val userId: String,
    private val token: String,
    private val perPageCount: Int,
) {
    suspend operator fun invoke(): LoadResult {
        return try {
            val files = repository.pollStatus(
                userId,
                token,
                perPageCount,
                TimeoutCheck(System.currentTimeMillis())
            )
            LoadResult.Success(files)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            LoadResult.Failure(e)
        }
    }
}
