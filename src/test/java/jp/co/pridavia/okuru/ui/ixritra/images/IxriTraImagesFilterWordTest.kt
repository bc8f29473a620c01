/*
 * Opens IxriTraImagesActivity on a family album period and proves that a real touch on the filter
 * word shows the fragment tagged "filter". The touch is dispatched through the window's decor view
 * at the word's centre. Before that, the test sets the product type and the page count in the
 * Select payload, then lays the window out at a fixed size so the word has a position and size. It
 * idles the main looper after setup and again after the tap, so posted work runs before each
 * check. ShopServer is started inside the test and stopped after it.
 */
package jp.co.pridavia.okuru.ui.ixritra.images

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import app.ixritra.images.gallery.TargetImages
import app.media.picker.FolderKind
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.order.payload.SelectPayload
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.media.FolderItem
import jp.co.pridavia.okuru.standin.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

/** Job 28: the family album's filter word lies in the bar's title block, so a tap on it opens the filter sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class IxriTraImagesFilterWordTest {

    @After
    fun stop() = ShopServer.stop()

    @Test
    fun aTapOnTheFilterWordOpensTheFilterSheet() {
        ShopServer.start()
        ProductTypeHolder.productType = ProductType.pb_square_145x145_16
        // The cast requires the Select scope to hand out a SelectPayload.GiftSelectPayloadSimple
        // for this product type; otherwise the test fails here, before the activity is built.
        val payload = GlobalContext.get().payloadScope(PayloadMode.Select).get<SelectPayload>() as SelectPayload.GiftSelectPayloadSimple
        payload.gift.ixriTra.first()!!.pageCount = 16
        val family = TargetImages(TargetImages.TargetType.Date, FolderItem(bucketId = "1", type = FolderKind.JalnevelParentAlbum),
            isJalnevel = true, beginDate = Date(1_588_000_000_000L), endDate = Date(1_599_000_000_000L))
        val screen = Robolectric.buildActivity(IxriTraImagesActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), IxriTraImagesActivity::class.java)
                .putExtra("bundle.key.targetItem", family).putExtra("bundle.key.fromPageEdit", false)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val decor = screen.window.decorView
        // An explicit exact measure and layout at 400 by 900 fixes the word's bounds, so
        // getLocationInWindow, width and height give usable touch coordinates.
        decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(900, android.view.View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 400, 900)
        val word = (IxriTraImagesActivity.getBinding(screen).footerBinding as app.databinding.NavigationToolbarBinding).titleText2
        assertEquals(screen.getString(jp.co.pridavia.okuru.R.string.photo_book_select_photo_filter_all), word.text.toString())

        // a finger on the word
        val at = IntArray(2).also { word.getLocationInWindow(it) }
        // These are the centre of the word in window coordinates. For example, a word at x 100
        // that is 80 wide gives x 140.
        val x = at[0] + word.width / 2f
        val y = at[1] + word.height / 2f
        val t = SystemClock.uptimeMillis()
        // A down and then an up at the same point, 50 ms apart, are sent through the decor view,
        // so normal hit-testing picks the view under the finger.
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(screen.supportFragmentManager.findFragmentByTag("filter"))
    }
}
