/*
 * Polls the recommend-status endpoint once a second until it reports Finished or the caller's
 * timeout check turns false, then returns the last response or throws on timeout.
 */
package app.ixritra.pages.usecase

import jp.co.pridavia.okuru.data.api.response.JalnevelGetAnniversaryRecommendMediaFiles
import jp.co.pridavia.okuru.service.ixritra.IxriTraAnalyseStatusException
import app.data.repository.jalnevel.JalnevelMediaFileRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class MediaFilePoller(
        private val jalnevelMediaFileRepository: JalnevelMediaFileRepository,
        val coroutineContext: CoroutineContext = Dispatchers.IO
) {

    suspend fun pollStatus(
            familyId: String,
            jobId: String,
            mediaCount: Int,
            timeoutCheck: () -> Boolean
    ): JalnevelGetAnniversaryRecommendMediaFiles {
        var pollingJob = true
        var mediaFiles: JalnevelGetAnniversaryRecommendMediaFiles? = null
        // timeoutCheck is consulted before each request, including the first, so a check that is
        // already false means no request is made.
        while (pollingJob && timeoutCheck()) {
            mediaFiles = jalnevelMediaFileRepository.getAnniversaryRecommendStatus(
                true, familyId, jobId, mediaCount
            )
            if (mediaFiles.statusTypeSafety ==
                    JalnevelGetAnniversaryRecommendMediaFiles.Status.Finished
            ) {
                pollingJob = false
            }
            // The delay also runs after a Finished response, so a successful poll still waits one
            // more second before returning.
            delay(1000)
        }
        // Still true here only if timeoutCheck ended the loop before any response reported
        // Finished.
        if (pollingJob) {
            throw IxriTraAnalyseStatusException("Time Out.")
        }
        return mediaFiles ?: throw IxriTraAnalyseStatusException("cannot start polling status")
    }
}
