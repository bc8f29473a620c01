/*
 * Builds the quick preview with two real PNG pages and plays a tap by setting the view model's
 * count directly. It checks that the image viewer fragment is added under its class name, opens on
 * that index, and that both pager pages end up holding a drawable. The payload is set first
 * because the activity is built from it. The measure and layout pass is needed before the pager
 * has page views, and the images are awaited by polling the main looper.
 */
package jp.co.pridavia.okuru.ui.calendarpreview.quick

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.ui.common.fragment.ImageViewerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * A preview tapped on the calendar's quick preview (QuickPreviewTabClickListener sets countLiveData)
 * opens the image viewer over the screen (CalendarQuickPreviewObserver), on that page, which shows the
 * page's picture (a plain file path, loaded as that file).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class CalendarQuickPreviewViewerTest {

    @Test
    fun aTappedPreviewOpensTheImageViewerOnItsPage() {
        val app = RuntimeEnvironment.getApplication()
        // Product type wall goes on both the holder and the Edit payload, and the calendar gets a
        // start month, before the activity is built.
        ProductTypeHolder.productType = ProductType.wall
        (GlobalContext.get().payloadScope(PayloadMode.Edit).get<EditPayload>() as EditPayload.CalendarEditPayload).apply {
            productType = ProductType.wall
            calendar = Calendar().apply { startMonth = "2027-01" }
        }
        // Creates two temporary 40 by 30 PNG files, written from a real bitmap so they decode as
        // images. Their plain paths become the preview pages, and the files are removed when the
        // JVM exits.
        val pages = (1..2).map { i ->
            File.createTempFile("preview$i", ".png").apply {
                deleteOnExit()
                outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }.path
        }
        val intent = Intent(app, CalendarQuickPreviewActivity::class.java)
            .putExtra("PARAM_PREVIEW_PATH_LIST", ArrayList(pages))
        val activity = Robolectric.buildActivity(CalendarQuickPreviewActivity::class.java, intent).setup().get()
        val tag = ImageViewerFragment::class.java.simpleName
        // No viewer exists before the count changes, so the one found later was added because of
        // that change.
        assertNull(activity.supportFragmentManager.findFragmentByTag(tag))

        // Index 1 is the second of the two pages, and the viewer's currentIndex must then report
        // it.
        activity.viewModel.countLiveData.value = 1
        // Idling lets queued main-thread work finish, such as a committed fragment transaction,
        // before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val viewer = activity.supportFragmentManager.findFragmentByTag(tag) as ImageViewerFragment
        assertEquals(1, viewer.dataSource.currentIndex())
        val decor = activity.window.decorView
        // The pager creates its page views only when it is measured and laid out, so the window is
        // given a size first.
        decor.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 320, 470)
        val pager = viewer.requireView().findViewById<ViewPager>(R.id.viewPager)!!
        // Both pages are children of the pager: with two pages and the pager on index 1, page 0 is
        // its neighbour and stays attached.
        val images = (0 until pager.childCount).map { pager.getChildAt(it).findViewById<ImageView>(R.id.imageView)!! }
        assertEquals(2, images.size)
        // The drawables can arrive after the layout, so this polls up to 100 times, 50 ms apart
        // (about 5 seconds). Each round idles the looper to deliver results, and the loop stops
        // early once both views hold a drawable.
        for (i in 0 until 100) {
            if (images.all { it.drawable != null }) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        images.forEach { assertNotNull(it.drawable) }
    }
}
