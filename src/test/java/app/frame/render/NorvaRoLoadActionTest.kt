/*
 * Builds NorvaRoEditViewModel over OrderTestShop's API for a box_s gift, lays out one
 * PhotoFrameView for each kind of frame at 200 by 200, and reads the visibility of noImageView.
 * laidOut idles the main looper after layout, so any work the frame posts while laying out has run
 * before the visibility is read. Only the first frame points at a real file, a PNG written to
 * filesDir.
 */
package app.frame.render

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.ImageView
import app.analytics.CrashReporter
import app.common.event.ServerConfigLoader
import app.data.repository3.PhotoCardRepositoryImpl
import app.order.OrderTestShop
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.NorvaRo
import jp.co.pridavia.okuru.data.db.NorvaRoAsset
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditViewModel
import jp.co.pridavia.okuru.ui.common.view.NorvaRoLayoutView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * A box photo's frame, once laid out, loads its photo (NorvaRoLoadAction) and hides the no-image
 * mark; a frame without a photo, or with a photo without an asset, shows the mark.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class NorvaRoLoadActionTest {

    /**
     * Stopped after each test by stop.
     */
    private val shop = OrderTestShop()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Ignores every call; the photo-card repository needs a reporter, but the test checks nothing
     * it records.
     */
    private val crashes = object : CrashReporter {
        override fun recordException(throwable: Throwable) {}
        override fun setUserId(identifier: String) {}
        override fun setCrashlyticsEnabled(enabled: Boolean) {}
    }

    @After
    fun stop() = shop.stop()

    private fun laidOut(vm: NorvaRoEditViewModel, frame: NorvaRo): View {
        val view = NorvaRoLayoutView.PhotoFrameView(app, vm, frame)
        // Exact 200 by 200 specs, matching the layout bounds set next.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 200, 200)
        // Runs what the layout queued on the main looper; before this the visibility may still be
        // its initial value.
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    @Test
    fun aFrameWithAPhotoHidesTheNoImageMarkAndOneWithoutShowsIt() {
        val vm = NorvaRoEditViewModel(
            app, shop.api,
            EditPayload.GiftEditPayload().apply { gift = Gift(); productType = ProductType.box_s },
            PhotoCardRepositoryImpl(shop.api, crashes, ServerConfigLoader(app))
        )
        val file = File(app.filesDir, "photo.png")
        // A real 40 by 30 PNG, so the path names a file that decodes as an image.
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        // Three frames: a photo whose asset has a file path, a photo with no asset, and no photo
        // at all.
        val withPhoto = laidOut(vm, NorvaRo().apply { photo = NorvaRoAsset().apply { assetId = SelectedItem(path = file.path) } })
        val withoutAsset = laidOut(vm, NorvaRo().apply { photo = NorvaRoAsset() })
        val empty = laidOut(vm, NorvaRo())

        // Only the frame whose photo has an asset hides the mark.
        assertEquals(View.GONE, withPhoto.findViewById<ImageView>(R.id.noImageView)!!.visibility)
        assertEquals(View.VISIBLE, withoutAsset.findViewById<ImageView>(R.id.noImageView)!!.visibility)
        assertEquals(View.VISIBLE, empty.findViewById<ImageView>(R.id.noImageView)!!.visibility)
    }
}
