/*
 * Opens PhotoCropActivity under Robolectric with a validator class, passed through the intent,
 * that refuses every crop. The ShopServer is reset and started around each test. The view model's
 * sizes and bitmaps are filled in by hand, and the screen's done action runs twice. Cancel on the
 * first dialog must keep the activity, and OK on a new dialog must finish it with the crop item as
 * its result.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.util.Size
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.util.payloadScope
import app.photocrop.bitmap.PhotoCropItem
import app.photocrop.bitmap.PhotoCropValidator
import app.state.GlobalFlags
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.standin.ShopServer
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropActivity
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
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
import org.robolectric.shadows.ShadowDialog

/** A product's crop check that refuses every crop, with a title and no message. */
class RefusingCropValidator : PhotoCropValidator {
    override val cropRatio: Pair<Int?, Int?> = Pair(R.string.photo_canvas_crop_has_margin_asset_alert_title, null)
    override fun isValid(viewModel: PhotoCropViewModel, cropItem: PhotoCropItem) = false
}

/**
 * The done button of the photo crop screen runs the product's crop check first: a refused crop
 * asks whether to save anyway, Cancel keeps the screen and OK saves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class PhotoCropValidationTest {

    @Before
    fun start() {
        // reset comes before start so that state from an earlier test does not carry over.
        ShopServer.reset()
        ShopServer.start()
    }

    @After
    fun stop() = ShopServer.stop()

    /**
     * Runs the tasks queued on the main looper, so work posted by setup or by a dialog click is
     * done before the next assert.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aRefusedCropAsksFirstThenCancelStaysAndOkSaves() {
        // The product type is global, so it is set before the Edit scope opens.
        ProductTypeHolder.productType = ProductType.pb_square_145x145_16
        // The editor that opens the crop screen has its Edit scope.
        GlobalContext.get().payloadScope(PayloadMode.Edit)
        // The path names no file; the bitmaps set below supply the photo instead.
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotoCropActivity::class.java)
            .putExtra(PhotoCropActivity.PARAM_CROP_ITEM, PhotoCropItem(SelectedItem(path = "/photos/missing.jpg")))
            .putExtra(PhotoCropActivity.PARAM_VALIDATOR, RefusingCropValidator::class.java)
        // setup() takes the activity through create, start and resume, so its observers are in
        // place before the bitmaps are set.
        val activity = Robolectric.buildActivity(PhotoCropActivity::class.java, intent).setup().get()
        idle()
        // Both bitmaps are in: the crop is measured against a 500x500 mask in a 1000x1000 view.
        activity.viewModel.apply {
            viewSize = Size(1000, 1000)
            drawMaskImageSize = Size(500, 500)
            realMaskImageSize = Size(500, 500)
            drawImageSize = Size(1000, 500)
            realImageSize = Size(2000, 1000)
            maskBitmapLiveData.value = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888)
            imageBitmapLiveData.value = Bitmap.createBitmap(10, 5, Bitmap.Config.ARGB_8888)
        }
        // The screen's observer puts the loaded photo into its image view.
        assertSame(activity.viewModel.imageBitmapLiveData.value,
            (activity.findViewById<android.widget.ImageView>(R.id.imageView)!!.drawable as android.graphics.drawable.BitmapDrawable).bitmap)
        // The done handler; the !! makes the test fail with NullPointerException if the screen has
        // not set it.
        val done = activity.viewModel.requestHelper.secondaryAction!!

        GlobalFlags.enabled = true
        // The refusing validator makes done show a confirm dialog instead of saving.
        done()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        // Cancel must leave the screen open and turn the global flag, set on before done, back
        // off.
        assertFalse(activity.isFinishing)
        assertFalse(GlobalFlags.enabled)

        done()
        val again = ShadowDialog.getLatestDialog() as AlertDialog
        // A second press builds a new dialog rather than reusing the first.
        assertTrue(again !== ask)
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The crop item goes back as a serializable extra under the same key it arrived with.
        assertNotNull(shadowOf(activity).resultIntent.getSerializableExtra(PhotoCropActivity.PARAM_CROP_ITEM))
    }
}
