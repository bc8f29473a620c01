/*
 * Runs CalendarEditActivity under Robolectric with ShopServer and sends touch events through the
 * activity. The first test checks that a tapped frame becomes the view model's frameState and that
 * the previous arrow turns from GONE to VISIBLE after the next arrow is tapped. The second test
 * checks candidate-strip row reuse through the shared CandidateStrips helper. Both tests put box_s
 * in ProductTypeHolder and a Calendar with product 1 and front 2 into the Koin edit payload, then
 * build the activity with REQUIRED_COUNT_KEY set to 6. Each test resets and starts the server
 * itself, and the @After method stops it.
 */
package jp.co.pridavia.okuru.ui.calendaredit

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.di.UserPreferences
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.ui.CandidateStrips
import app.util.payloadScope
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.standin.ShopServer
import jp.co.pridavia.okuru.ui.common.view.CalendarLayoutView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The calendar editor by touch: the front's frames (answered by the shop in the product's print
 * pixels) take their place on the page, so a tap there chooses the frame; the previous-page arrow shows once
 * the next arrow has left the first page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class CalendarEditPageTouchTest {

    @After
    fun stop() = ShopServer.stop()

    @Test
    fun aFrameTakesATapAndThePreviousArrowShowsAfterTheFirstPage() {
        ShopServer.reset()
        ShopServer.start()
        // PreferenceHolder needs a context before UserPreferences can be written.
        PreferenceHolder.setContext(RuntimeEnvironment.getApplication())
        UserPreferences.didShowCalendarEditTutorial = true // no tutorial over the editor
        ProductTypeHolder.productType = ProductType.box_s
        // The cast throws if the edit scope does not hold a calendar payload.
        val payload = GlobalContext.get().payloadScope(PayloadMode.Edit).get<EditPayload>() as EditPayload.CalendarEditPayload
        payload.productType = ProductType.box_s
        payload.calendar = Calendar(productId = 1, productFrontId = 2)
        val intent = Intent(RuntimeEnvironment.getApplication(), CalendarEditActivity::class.java).putExtra("REQUIRED_COUNT_KEY", 6)
        val editor = Robolectric.buildActivity(CalendarEditActivity::class.java, intent).setup().get()
        // Polls for up to 10 seconds, idling the main looper and then sleeping 50 ms, so
        // background loading can post its results back; that is about 200 rounds at most.
        val until = System.currentTimeMillis() + 10_000
        while (editor.viewModel.calendar.allPages().isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        // Five steps of 100 ms move the looper clock forward 500 ms, so delayed posts also run.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        val decor = editor.window.decorView
        // Measures and lays out the window at exactly 320 by 470 pixels so that views get real
        // bounds; tap needs a non-empty visible rectangle.
        decor.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 320, 470)
        // Taps a view: it takes the view's global visible rectangle, fails with the view and
        // rectangle in the message if that rectangle is empty, sends DOWN and then UP 50 ms later
        // at its center through the activity's dispatch, and finally idles the looper.
        fun tap(view: View) {
            val at = Rect().also { view.getGlobalVisibleRect(it) }
            assertTrue("$view at $at", !at.isEmpty)
            val t = SystemClock.uptimeMillis()
            for ((action, time) in listOf(MotionEvent.ACTION_DOWN to t, MotionEvent.ACTION_UP to t + 50))
                // Both events share the same down time t and carry no meta state, so together they
                // form one gesture.
                editor.dispatchTouchEvent(MotionEvent.obtain(t, time, action, at.exactCenterX(), at.exactCenterY(), 0))
            shadowOf(Looper.getMainLooper()).idle()
        }

        val page = editor.findViewById<CalendarLayoutView>(R.id.calendarLayoutView)!!
        // The tap goes to the first frame view laid out on the page.
        val frame = page.frameLayoutList.first()
        tap(frame)
        // The view model now holds the data frame behind the tapped view.
        assertSame(frame.frame, editor.viewModel.frameState.value)

        val previous = editor.findViewById<View>(R.id.prevButton)!!
        // On the first page the previous arrow is GONE rather than merely invisible.
        assertEquals(View.GONE, previous.visibility)
        tap(editor.findViewById(R.id.nextButton)!!)
        assertEquals(View.VISIBLE, previous.visibility)
    }

    /** The candidate strip's rows are reused as it scrolls: a row moved on keeps its new candidate's picture. */
    @Test
    fun aDownloadEndingAfterItsRowShowsAnotherCandidateLeavesThatRow() {
        ShopServer.reset()
        ShopServer.start()
        ProductTypeHolder.productType = ProductType.box_s
        val payload = GlobalContext.get().payloadScope(PayloadMode.Edit).get<EditPayload>() as EditPayload.CalendarEditPayload
        payload.productType = ProductType.box_s
        payload.calendar = Calendar(productId = 1, productFrontId = 2).apply {
            // A cloud candidate sits at index 0 and a local file at index 1.
            backingCandidateAssetIds.add(CandidateStrips.cloud("cloud-1"))
            backingCandidateAssetIds.add(SelectedItem(path = "/b.jpg"))
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), CalendarEditActivity::class.java).putExtra("REQUIRED_COUNT_KEY", 6)
        val editor = Robolectric.buildActivity(CalendarEditActivity::class.java, intent).setup().get()
        val strip = editor.findViewById<RecyclerView>(R.id.candidatePhotoList)!!
        // The strip's own adapter and the strip itself are passed to the helper.
        CandidateStrips.assertALateDownloadLeavesARowBoundAgain(strip.adapter!!, editor.viewModel, "cloud-1", 0, 1, strip)
    }
}
