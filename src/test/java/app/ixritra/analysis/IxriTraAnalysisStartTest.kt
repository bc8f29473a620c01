/*
 * Runs IxriTraAnalysisService.startAnalysis, which works in the background, and waits for its
 * state to become set. awaitState alternates between advancing the paused main looper by a second
 * and a short real sleep, and returns the first non-null state. The Job fake answers its queued
 * statuses in order, so the tests can steer the job to finish or to fail.
 */
package app.ixritra.analysis

import android.app.Application
import android.os.Looper
import app.data.repository.jalnevel.JalnevelMediaFileRepository
import jp.co.pridavia.okuru.data.api.response.JalnevelGetAnniversaryRecommendMediaFiles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** The analysis screen starts the job through startAnalysis and waits for its state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IxriTraAnalysisStartTest {

    private class Job(vararg statuses: String) : JalnevelMediaFileRepository {
        private val answers = statuses.toMutableList()
        override fun clear() {}
        override suspend fun getAnniversaryRecommendStatus(useCache: Boolean, familyId: String, date: String, count: Int) =
            JalnevelGetAnniversaryRecommendMediaFiles(answers.removeAt(0), emptyList())
    }

    /**
     * Gives up after 200 rounds, about ten seconds of real sleep, and then returns whatever the
     * state holds, possibly null, which makes the caller's cast or check fail.
     */
    private fun IxriTraAnalysisService.awaitState(): IxriTraAnalysisService.AnalysisState? {
        // Main-thread delays run on the paused looper's clock, the polling waits in real time.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
            state.value?.let { return it }
            Thread.sleep(50)
        }
        return state.value
    }

    @Test
    fun aStartedAnalysisEndsFinishedWithItsJobAndThePageCount() {
        val service = IxriTraAnalysisService(Job("accepted", "finished"))

        service.startAnalysis("12", "job-1", 24)

        var state = service.awaitState()
        // Accepted may show up first; clearing it to null makes the next wait return only a newer
        // state, the finished one.
        if (state == IxriTraAnalysisService.AnalysisState.Accepted) {
            service.state.value = null
            state = service.awaitState()
        }
        // Finished carries back the family id, job id and page count that were passed to
        // startAnalysis.
        val finished = state as IxriTraAnalysisService.AnalysisState.Finished
        assertEquals("12", finished.familyId)
        assertEquals("job-1", finished.jobId)
        assertEquals(24, finished.pageCount)
        // The status steps ran alongside and reached the last one.
        assertEquals(4, service.progress.value)
    }

    @Test
    fun aFailedJobEndsInTheFailedState() {
        val service = IxriTraAnalysisService(Job("failed"))

        service.startAnalysis("12", "job-1", 16)

        // The only queued answer is failed, so the first state reached is expected to be Failed.
        assertTrue(service.awaitState() is IxriTraAnalysisService.AnalysisState.Failed)
    }
}
