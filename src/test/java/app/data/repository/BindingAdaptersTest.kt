/*
 * Calls static binding adapters and model formatters directly on Robolectric views and plain
 * values, with no bound layout. It covers the three visibility setters, fee formatting with digit
 * grouping, the alpha touch effect across a press and release, and how long ago a notice was sent,
 * measured from a fixed time. touch() builds the motion events for the press test.
 */
package app.data.repository

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.data.repository.OkuruApi.BindingAdapters
import jp.co.pridavia.okuru.data.api.response.Notice
import jp.co.pridavia.okuru.data.api.response.NoticeType
import jp.co.pridavia.okuru.data.api.response.PaymentMethods
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import p.a.a.a.a.effect.EffectType

// The adapters need no application state, so a plain Application hosts them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingAdaptersTest {

    private val context = RuntimeEnvironment.getApplication()

    // The adapters called as the bindings call them (the screens' bindings: app/databinding tests).
    @Test
    fun visibilityAdaptersHideTheWayTheirNamesSay() {
        val view = View(context)
        // setVisible(false) gives GONE rather than INVISIBLE; setGone(true) also gives GONE, and
        // setInvisible(true) gives INVISIBLE.
        BindingAdapters.setVisible(view, false)
        assertEquals(View.GONE, view.visibility)
        BindingAdapters.setVisible(view, true)
        assertEquals(View.VISIBLE, view.visibility)
        BindingAdapters.setGone(view, true)
        assertEquals(View.GONE, view.visibility)
        BindingAdapters.setInvisible(view, true)
        assertEquals(View.INVISIBLE, view.visibility)
    }

    @Test
    fun paymentFeesShowAsGroupedYen() {
        // 12345 comes out as "12,345", with grouping commas and no currency sign, and 0 as "0".
        assertEquals("12,345", PaymentMethods.PaymentMethod(1, "代金引換", "cod", 12345).fee())
        assertEquals("0", PaymentMethods.PaymentMethod(2, "クレジットカード", "credit_card", 0).fee())
    }

    @Test
    fun alphaEffectDimsTheViewOnlyWhilePressed() {
        val view = View(context)
        BindingAdapters.setTouchEffect(view, EffectType.Alpha)
        // Alpha is 0.5 while the view is pressed and goes back to 1 on release.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN))
        assertEquals(.5f, view.alpha)
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP))
        assertEquals(1f, view.alpha)
    }

    @Test
    fun noticesShowTheirAgeFromTheServerDateAndTheRawTextWhenItIsNoDate() {
        val now = BindingAdapters.parseDate("2021-05-01T12:30:00+09:00")
        // Now is 12:30 and the notice was sent at 10:00 in the same zone, 2.5 hours earlier, which
        // shows as 2 hours.
        assertEquals("2時間前", notice("2021-05-01T10:00:00.000+09:00").getSentTimesAgo(now))
        // A sentAt that does not parse as a date, such as "昨日", is shown as it stands.
        assertEquals("昨日", notice("昨日").getSentTimesAgo(now))
    }

    private fun notice(sentAt: String) = Notice(1, NoticeType.ORDER, "title", null, null, sentAt, false)

    /**
     * Down time and event time are both the current uptime, at point (1, 1) with no meta state.
     */
    private fun touch(action: Int): MotionEvent =
        SystemClock.uptimeMillis().let { MotionEvent.obtain(it, it, action, 1f, 1f, 0) }
}
