/*
 * Drives CalendarUploader against the shop server that OrderTestShop runs, using a wall calendar
 * for product 1, and records what its onSuccess and onError callbacks report. The first test
 * registers the calendar directly with the server. It then hands the server's answer to
 * CalendarIdConsumer and waits for the status polling to end in success. The other two tests give
 * the calendar an id the server does not know, start the upload, and wait on the error callback.
 */
package app.calendar.jobs

import android.app.Application
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.data.db.MessageCard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarUploaderTest {

    private val shop = OrderTestShop()
    private val calendar = Calendar(productId = 1, productFrontId = 1, startMonth = "2027-01")
    private val uploader = CalendarUploader(RuntimeEnvironment.getApplication(), shop.api, calendar, null, MessageCard(), ProductType.wall)
    private val errors = mutableListOf<Throwable>()
    private var succeeded = false

    /**
     * The callbacks are set before any test starts an upload, so every outcome lands in succeeded
     * or errors.
     */
    init {
        uploader.onSuccess = { succeeded = true }
        uploader.onError = { errors.add(it) }
    }

    @After
    fun stop() = shop.stop()

    @Test
    fun theRegisteredCalendarIsPolledUntilItIsGenerated() {
        val registered = shop.api.uploadCalendar(shop.json(calendar.convertToRequestParemeters())).blockingGet()
        // what the upload chain does with the id the server gives the calendar
        CalendarIdConsumer(uploader).accept(registered)
        assertEquals(registered.id, calendar.calendarId)
        // Right after the id is taken, the job already reports the Upload status, before polling
        // has finished.
        assertEquals(GenerateJobViewModel.GenerateJobStatus.Upload, uploader.uploadState.jobStatus.value)
        waitFor { succeeded || errors.isNotEmpty() }
        assertTrue(succeeded)
        assertTrue(errors.isEmpty())
    }

    @Test
    fun aCalendarTheServerDoesNotKnowFailsTheUploadOnce() {
        calendar.calendarId = 999_999
        uploader.startUpload()
        waitFor { errors.isNotEmpty() }
        // An error raised after the first failure must not reach onError again, so errors keeps a
        // single entry.
        uploader.handleError(IllegalStateException("second"))
        assertEquals(1, errors.size)
        assertFalse(succeeded)
    }

    @Test
    fun pollingTheStatusLeavesTheMainThreadFree() {
        calendar.calendarId = 999_999
        val started = System.currentTimeMillis()
        uploader.startUpload()
        // startUpload must return within 500 ms, so the status requests cannot run on the calling
        // thread.
        assertTrue(System.currentTimeMillis() - started < 500)
        waitFor { errors.isNotEmpty() }
    }
}
