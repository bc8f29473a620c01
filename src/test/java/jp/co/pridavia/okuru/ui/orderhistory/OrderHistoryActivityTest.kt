/*
 * A Robolectric test, on SDK 35, that runs under the full OkuruApplication. Before the test it
 * resets and starts ShopServer and turns GlobalFlags off, and after the test it stops the server.
 * The test opens the order history activity and lays its window out at 1080 by 1920. It then taps
 * the toolbar's left icon button with real down and up touch events at the button's centre and
 * expects the activity to be finishing.
 */
package jp.co.pridavia.okuru.ui.orderhistory

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.databinding.ToolbarActionsBinding
import app.state.GlobalFlags
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.standin.ShopServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The order history screen is left by its toolbar's Back button (the back key is consumed app-wide). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class OrderHistoryActivityTest {

    @Before
    fun start() {
        ShopServer.reset()
        ShopServer.start()
        GlobalFlags.enabled = false
    }

    @After
    fun stop() = ShopServer.stop()

    @Test
    fun theToolbarsBackButtonClosesTheScreen() {
        val activity = Robolectric.buildActivity(OrderHistoryActivity::class.java).setup().get()
        val back = (activity.binding.includedEmpty as ToolbarActionsBinding).leftIconButton
        val decor = activity.window.decorView
        // Without a measure and layout pass the button would have no size or position, and the tap
        // point would be taken as zero.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
        val at = IntArray(2).also { back.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        // Both events share the down time t, and the up event comes 50 ms after it, so the views
        // see one tap.
        for ((action, time) in listOf(MotionEvent.ACTION_DOWN to t, MotionEvent.ACTION_UP to t + 50))
            decor.dispatchTouchEvent(MotionEvent.obtain(t, time, action, at[0] + back.width / 2f, at[1] + back.height / 2f, 0))
        // The main looper is drained so that the click work the tap posted runs before the check.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
    }
}
