package jp.co.pridavia.okuru.ui.calendarpreview.quick

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.util.payloadScope
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.standin.ShopServer
import jp.co.pridavia.okuru.ui.backdesignselect.WelriDorSelectActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 24: the calendar's quick preview moves on (its bar's next button, tapped) to the back design select
 * screen for a calendar with a back to choose; its back button closes it (the two were swapped).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class BackDesignSelectStartTest {

    @Before
    fun start() {
        ShopServer.reset()
        ShopServer.start()
    }

    @After
    fun stop() = ShopServer.stop()

    @Test
    fun theQuickPreviewsNextOpensTheBackDesignSelect() {
        ProductTypeHolder.productType = ProductType.box_s
        // The payload is taken from the Edit scope before the activity exists, so the screen that
        // setup() builds below sees this product type and a new, empty Calendar. The cast fails if
        // the scope holds another kind of EditPayload.
        val payload = GlobalContext.get().payloadScope(PayloadMode.Edit).get<EditPayload>() as EditPayload.CalendarEditPayload
        payload.productType = ProductType.box_s
        payload.calendar = Calendar()
        // An empty list of preview paths is enough here: only the bottom bar is tapped, and no
        // page needs to show.
        val intent = Intent(RuntimeEnvironment.getApplication(), CalendarQuickPreviewActivity::class.java)
            .putExtra("PARAM_PREVIEW_PATH_LIST", arrayListOf<String>())
        val controller = Robolectric.buildActivity(CalendarQuickPreviewActivity::class.java, intent).setup()
        val preview = controller.get()

        val decor = preview.window.decorView
        // Without a measure and layout pass every view has zero size, getGlobalVisibleRect yields
        // an empty rect, and a tap would miss. An exact 320 by 470 pixel window gives the bar real
        // bounds.
        decor.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 320, 470)
        // Taps a view at its visible centre. A down at time t and an up at t + 50 ms go through
        // the activity's dispatchTouchEvent, so the click takes the normal touch path. The view
        // posts its click, so the main looper is idled to run it and any start or finish it
        // causes. The !! fails the test if the id is not in the layout.
        fun tap(id: Int) {
            val at = Rect().also { preview.findViewById<View>(id)!!.getGlobalVisibleRect(it) }
            val t = SystemClock.uptimeMillis()
            for ((action, time) in listOf(MotionEvent.ACTION_DOWN to t, MotionEvent.ACTION_UP to t + 50))
                preview.dispatchTouchEvent(MotionEvent.obtain(t, time, action, at.exactCenterX(), at.exactCenterY(), 0))
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The bar's next button (at its end) goes on; its back button (at its start) closes the screen.
        tap(R.id.bottomToolBarSecondaryButton)
        // nextStartedActivity pops the latest intent the activity started, so this checks which
        // screen the end button launched.
        assertEquals(WelriDorSelectActivity::class.java.name, shadowOf(preview).nextStartedActivity.component!!.className)
        assertFalse(preview.isFinishing)
        // The pause, stop, restart, start and resume sequence puts the preview back in the resumed
        // state, so the second tap reaches a live screen.
        controller.pause().stop().restart().start().resume() // back from the back design select
        tap(R.id.bottomToolBarPrimaryButton)
        // isFinishing turns true once finish() has been called; that is how the start button
        // closing the screen shows here.
        assertTrue(preview.isFinishing)
    }
}
