/*
 * Checks how IxriTraAnalysisService polls the recommendation status of a job. The private Job fake
 * hands out its queued statuses one per call and records the family id, date and count of each
 * query, so tests can count the polls and see their arguments. Tests drive analyze() with a
 * keep-going callback, a result callback and a status callback, either against the fake or against
 * a live ShopServer reached through ApiClientFactory. The failure tests expect the service's own
 * exceptions for a failed job, a status it does not handle and a poll that is told to stop.
 */
package app.ixritra.analysis

import android.app.Application
import app.data.repository.jalnevel.JalnevelMediaFileRepository
import app.data.repository.jalnevel.JalnevelMediaFileRepositoryImpl
import app.jalnevel.ApiClientFactory
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import jp.co.pridavia.okuru.data.api.request.JalnevelAnnivRecommendRequest
import jp.co.pridavia.okuru.standin.ShopServer
import org.robolectric.RuntimeEnvironment
import jp.co.pridavia.okuru.data.api.response.JalnevelGetAnniversaryRecommendMediaFiles
import jp.co.pridavia.okuru.service.ixritra.IxriTraAnalyseFailedException
import jp.co.pridavia.okuru.service.ixritra.IxriTraAnalyseStatusException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IxriTraAnalysisServiceTest {

    /** The recommendation job of the connected app, answering the given statuses in turn. */
    private class Job(vararg statuses: String) : JalnevelMediaFileRepository {
        /**
         * Used front first by removeAt(0); once the queue is empty, the next status call throws.
         */
        private val answers = statuses.toMutableList()
        /**
         * Appended only after the answer is built, so a call that throws is not recorded.
         */
        val asked = mutableListOf<Triple<String, String, Int>>()
        override fun clear() {}
        override suspend fun getAnniversaryRecommendStatus(useCache: Boolean, familyId: String, date: String, count: Int) =
            JalnevelGetAnniversaryRecommendMediaFiles(answers.removeAt(0), emptyList()).also { asked += Triple(familyId, date, count) }
    }

    @Test
    fun theAnalysisIsPolledUntilItIsFinishedAndThenHandedOn() = runBlocking {
        // Two answers mean two polls: the accepted one is reported and polling goes on, and the
        // finished one ends it.
        val job = Job("accepted", "finished")
        val statuses = mutableListOf<JalnevelGetAnniversaryRecommendMediaFiles.Status>()
        var result: JalnevelGetAnniversaryRecommendMediaFiles? = null

        // Family id, job id and page count, then the keep-going check, the result handler and the
        // status handler; the recorded calls show the job id reaching the repository as its date
        // argument.
        IxriTraAnalysisService(job).analyze("12", "job-1", 16, { true }, { result = it }, { statuses += it })

        assertEquals(listOf(Triple("12", "job-1", 16), Triple("12", "job-1", 16)), job.asked)
        assertEquals(
            listOf(JalnevelGetAnniversaryRecommendMediaFiles.Status.Accepted, JalnevelGetAnniversaryRecommendMediaFiles.Status.Finished),
            statuses
        )
        // The result is the finished answer itself, passed on unchanged.
        assertEquals("finished", result!!.status)
    }

    @Test
    fun theFamilyAlbumsRecommendationIsAcceptedThenFinishesWithItsPhotosInAGroupPerMiddleSpread() = runBlocking {
        ShopServer.reset()
        ShopServer.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            PreferenceHolder.setContext(app)
            val api = ApiClientFactory(app).createJalnevelApi()
            // Creates the job on the server for family 1 over a date range with one chosen photo,
            // jm-101, which the result must later mark as selected.
            val job = api.createRecommendIxritra("1", JalnevelAnnivRecommendRequest("1", "2020-05-01", "2020-08-31", listOf("jm-101")))
                .blockingGet()!!.jobUuid
            val statuses = mutableListOf<JalnevelGetAnniversaryRecommendMediaFiles.Status>()
            var result: JalnevelGetAnniversaryRecommendMediaFiles? = null

            IxriTraAnalysisService(JalnevelMediaFileRepositoryImpl(api)).analyze("1", job, 16, { true }, { result = it }, { statuses += it })

            assertEquals(
                listOf(JalnevelGetAnniversaryRecommendMediaFiles.Status.Accepted, JalnevelGetAnniversaryRecommendMediaFiles.Status.Finished),
                statuses
            )
            // a group per middle spread of the 16-page book, more than two photos a group, the chosen photo selected
            val body = result!!.body
            assertEquals(8, body.size)
            // More than two photos per group on average: with 8 groups, the total must exceed 16.
            assertTrue(body.sumOf { it.mediaFiles.size } > body.size * 2)
            assertEquals(listOf("jm-101"), body.flatMap { it.mediaFiles }.filter { it.selected }.map { it.uuid })
        } finally {
            ShopServer.stop()
        }
    }

    @Test
    fun anUnreadableAnswerIsReportedAsAStatusError() = runBlocking {
        // paused is not a status the test expects the service to accept, so analyze should throw
        // the status exception.
        val error = runCatching {
            IxriTraAnalysisService(Job("paused")).analyze("12", "job-1", 16, { true }, {}, {})
        }.exceptionOrNull()
        assertTrue(error is IxriTraAnalyseStatusException)
    }

    @Test
    fun aFailedJobAndAJobThatNeverEndsAreErrors() = runBlocking {
        val failed = runCatching {
            // The single failed answer makes the polling method itself throw the failed-job
            // exception.
            IxriTraAnalysisService(Job("failed")).pollingAnniversaryRecommendStatus("12", "job-1", 16, { true }, {})
        }.exceptionOrNull()
        assertTrue(failed is IxriTraAnalyseFailedException)

        val timedOut = runCatching {
            // No queued answers and a keep-going check that returns false: the test expects the
            // stopped poll to end in a status exception.
            IxriTraAnalysisService(Job()).pollingAnniversaryRecommendStatus("12", "job-1", 16, { false }, {})
        }.exceptionOrNull()
        assertTrue(timedOut is IxriTraAnalyseStatusException)
    }
}
