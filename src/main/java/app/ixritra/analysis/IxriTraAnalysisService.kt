/*
 * Polls a repository for the status of a recommendation job about once a second and publishes the
 * outcome through LiveData. startAnalysis launches work in the service's own scope, which runs on
 * the main dispatcher under a replaceable supervisor job. getAnniversaryRecommend moves the
 * polling onto the IO dispatcher and switches back to the main thread for each state update.
 * analyze sits between them, passing polling failures on as the two analysis exception types
 * before handing the final response to onFinish. The progress field is fed separately by a fixed
 * four-second counter.
 */
package app.ixritra.analysis

import androidx.lifecycle.MutableLiveData
import app.data.repository.jalnevel.JalnevelMediaFileRepository
import app.log.ProgressLog
import jp.co.pridavia.okuru.data.api.response.JalnevelGetAnniversaryRecommendMediaFiles
import jp.co.pridavia.okuru.service.ixritra.IxriTraAnalyseFailedException
import jp.co.pridavia.okuru.service.ixritra.IxriTraAnalyseStatusException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IxriTraAnalysisService(
    private val repository: JalnevelMediaFileRepository
) : CoroutineScope {

    /**
     * Built on each access, so assigning a new job changes the scope of every later launch, while
     * coroutines already started keep the old one; the supervisor job keeps one failed child from
     * cancelling its siblings.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    var job: CompletableJob = SupervisorJob()
    /**
     * When set, the finished result waits for this deferred before it is published, so Finished
     * never appears ahead of that request; if the deferred fails, the error ends up as Failed.
     */
    internal var pendingRequest: Deferred<Unit>? = null
    val state = MutableLiveData<AnalysisState>()
    val progress = MutableLiveData<Int>()

    suspend fun analyze(
        familyId: String,
        jobUuid: String,
        pageCount: Int,
        isAlive: () -> Boolean,
        onFinish: suspend (JalnevelGetAnniversaryRecommendMediaFiles) -> Unit,
        onStatus: suspend (JalnevelGetAnniversaryRecommendMediaFiles.Status) -> Unit,
    ) {
        ProgressLog.logWithThread("start analyzing")
        // Only failures of the polling itself are mapped to analysis exceptions
        val mediaFiles = try {
            ProgressLog.logWithThread("start polling")
            pollingAnniversaryRecommendStatus(
                familyId = familyId,
                jobUuid = jobUuid,
                pageCount = pageCount,
                isAlive = isAlive,
                onStatus = onStatus
            )
        } catch (e: Throwable) {
            when (e) {
                is IxriTraAnalyseStatusException -> {
                    throw e
                }
                is IxriTraAnalyseFailedException -> {
                    throw e
                }
                else -> {
                    throw IxriTraAnalyseStatusException(e)
                }
            }
        }
        // onFinish runs outside the try, so exceptions it throws reach the caller unchanged.
        onFinish(mediaFiles)
        ProgressLog.logWithThread("end analyzing")
    }

    /**
     * Starts the analysis of the family's recommendation job in this service's scope: the status
     * steps and the polling run together, and the outcome lands in [state].
     */
    fun startAnalysis(familyId: String, jobUuid: String, pageCount: Int) {
        launch {
            AnniversaryRecommendStep(this@IxriTraAnalysisService, familyId, jobUuid, pageCount)(this)
        }
    }

    suspend fun getAnniversaryRecommend(
        familyId: String,
        jobUuid: String,
        pageCount: Int
    ) {
        try {
            // The callbacks switch to Main.immediate because LiveData.value may only be set on the
            // main thread; immediate skips a redispatch when already there.
            withContext(Dispatchers.IO) {
                analyze(
                    familyId = familyId,
                    jobUuid = jobUuid,
                    pageCount = pageCount,
                    isAlive = FreshnessCheck(System.currentTimeMillis()),
                    onFinish = {
                        pendingRequest?.await()

                        ProgressLog.logWithThread("update requestResult $it")
                        withContext(Dispatchers.Main.immediate) {
                            state.value = AnalysisState.Finished(
                                familyId = familyId,
                                jobId = jobUuid,
                                pageCount = pageCount,
                                mediaFiles = it
                            )
                        }
                    },
                    onStatus = {
                        withContext(Dispatchers.Main.immediate) {
                            // Other statuses leave state as it is; Finished and Failed reach it
                            // through onFinish and the catch below.
                            if (it == JalnevelGetAnniversaryRecommendMediaFiles.Status.Accepted) {
                                state.value = AnalysisState.Accepted
                            }
                        }
                    }
                )
            }
        } catch (e: Throwable) {
            ProgressLog.logWithThread("onFailure $e")
            // This is set without switching dispatchers, so this function must be called from the
            // main thread.
            state.value = AnalysisState.Failed(e)
        }
    }

    suspend fun pollingAnniversaryRecommendStatus(
        familyId: String,
        jobUuid: String,
        pageCount: Int,
        isAlive: () -> Boolean,
        onStatus: suspend (JalnevelGetAnniversaryRecommendMediaFiles.Status) -> Unit
    ): JalnevelGetAnniversaryRecommendMediaFiles {

        var isWaiting = true
        var imageResponse: JalnevelGetAnniversaryRecommendMediaFiles? = null

        ProgressLog.addProgress("Polling Start")
        // Each pass makes one request, and the loop ends on Finished, on a thrown Failed status,
        // or when isAlive returns false. For example, responses Accepted, Accepted, Finished give
        // three requests and about three seconds of delays, the last delay running after Finished.
        while (isWaiting && isAlive()) {
            ProgressLog.appendDots()
            imageResponse = repository.getAnniversaryRecommendStatus(
                false,
                familyId,
                jobUuid,
                pageCount,
            )

            onStatus(imageResponse.statusTypeSafety)

            if (imageResponse.statusTypeSafety == JalnevelGetAnniversaryRecommendMediaFiles.Status.Failed) {
                throw IxriTraAnalyseFailedException("familyId=$familyId jobUuid=$jobUuid pageCount=$pageCount")
            } else if (
                imageResponse.statusTypeSafety == JalnevelGetAnniversaryRecommendMediaFiles.Status.Finished
            ) {
                isWaiting = false
            }
            ProgressLog.logWithThread("isWaiting: $isWaiting")
            delay(1000)
        }
        // Still waiting here means isAlive stopped the loop, including when it was false before
        // the first request.
        if (isWaiting) {
            throw IxriTraAnalyseStatusException("Time Out.")
        }
        ProgressLog.addProgress("Polling End")

        if (imageResponse == null) {
            throw IxriTraAnalyseStatusException("cannot start polling status")
        }
        return imageResponse
    }

    suspend fun startUpdateStatusStep() {
        // Posts 1, then 1 to 4 one second apart, then 4 again, so the counter reaches 4 after
        // about four seconds; postValue lets this run off the main thread.
        progress.postValue(1)
        for (index in 1..4) {
            delay(1000)
            progress.postValue(index)
        }
        progress.postValue(4)
    }

    /**
     * Values published on state: Accepted once the job is accepted, Finished with the job's inputs
     * and response, and Failed with the thrown error.
     */
    sealed class AnalysisState {
        object Waiting : AnalysisState()
        object Accepted : AnalysisState()
        data class Failed(val error: Throwable) : AnalysisState()
        data class Finished(
            val familyId: String,
            val jobId: String,
            val pageCount: Int,
            val mediaFiles: JalnevelGetAnniversaryRecommendMediaFiles
        ) : AnalysisState() {
            /** The recommended media files of the finished job. */
            val result: JalnevelGetAnniversaryRecommendMediaFiles
                get() = mediaFiles
        }
    }
}
