/*
 * Builds the calendar editor against ShopServer and waits for its pages. It then points the title
 * page's cover at a local port and waits for an alert dialog that carries a message. The private
 * await helper polls with looper idling for up to 10 seconds and asserts the condition at the end.
 */
package jp.co.pridavia.okuru.ui.calendaredit

import android.content.Intent
import android.os.Looper
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.standin.ShopServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** Job 23 (edit the calendar): a preview whose pages fail to render tells the user so (PreviewRenderObserver). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class CalendarEditPreviewTest {

    @After
    fun stop() = ShopServer.stop()

    @Test
    fun aPreviewThatFailsToRenderShowsAMessage() {
        ShopServer.start()
        ProductTypeHolder.productType = ProductType.box_s
        val payload = GlobalContext.get().payloadScope(PayloadMode.Edit).get<EditPayload>() as EditPayload.CalendarEditPayload
        payload.productType = ProductType.box_s
        payload.calendar = Calendar(productId = 1, productFrontId = 2)
        val intent = Intent(RuntimeEnvironment.getApplication(), CalendarEditActivity::class.java).putExtra("REQUIRED_COUNT_KEY", 6)
        val editor = Robolectric.buildActivity(CalendarEditActivity::class.java, intent).setup().get()
        // The pages must have loaded before index 0 can be changed.
        await { editor.viewModel.calendar.allPages().isNotEmpty() }

        // The title page's cover is at an address that serves nothing.
        editor.viewModel.calendar.allPages()[0].coverImageUrl = "http://127.0.0.1:9/cover.png"
        // The alert is awaited only after closeEvent has been written, with the cover already
        // replaced.
        editor.viewModel.closeEvent.value = null

        // An alert with a message (the progress dialog the rendering shows has none).
        await { ShadowAlertDialog.getLatestAlertDialog()?.let { it.isShowing && !shadowOf(it).message.isNullOrEmpty() } == true }
    }

    /**
     * Loops while the condition is false and the deadline has not passed, idling the looper and
     * sleeping 50 ms each round. The final assertTrue evaluates the condition once more, so a
     * condition that turns true at the last moment passes and one that is still false fails.
     */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        assertTrue(done())
    }
}
