package app.ixritra.pageedit

import app.ixritra.pages.usecase.LoadResult
import app.ixritra.pages.usecase.MediaFilePoller
import app.ixritra.pages.usecase.TimeoutCheck
import kotlinx.coroutines.CancellationException

/**
 * Polls the recommended media files of the job for [mediaCount] pages, giving up after the
 * polling time limit; a finished poll gives Success, any failure (time-out included) Failure.
 */
suspend fun MediaFilePoller.pollStatus(familyId: String, jobId: String, mediaCount: Int): LoadResult =
    try {
        LoadResult.Success(pollStatus(familyId, jobId, mediaCount, TimeoutCheck(System.currentTimeMillis())))
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        LoadResult.Failure(t)
    }
