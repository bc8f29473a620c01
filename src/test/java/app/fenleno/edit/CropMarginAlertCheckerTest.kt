package app.fenleno.edit

import android.app.Application
import android.util.Size
import app.jalnevel.JalnevelApi
import app.photocrop.bitmap.PhotoCropItem
import app.photocrop.bitmap.PhotoCropValidator
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * Job 19 reached from the photo canvas editor (job 41): the editor hands the crop screen
 * CropMarginAlertChecker as PARAM_VALIDATOR; a crop that leaves a margin in the canvas fails it, and
 * it carries the canvas' margin alert.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CropMarginAlertCheckerTest {

    private val api = Proxy.newProxyInstance(JalnevelApi::class.java.classLoader, arrayOf(JalnevelApi::class.java)) { _, _, _ -> null } as JalnevelApi
    private val item = PhotoCropItem(SelectedItem(path = "/sd/photo.jpg"), maskUrl = "https://cdn.example/canvas.png")

    @Test
    fun cropLeavingAMarginFailsWithTheCanvasAlert() {
        @Suppress("UNCHECKED_CAST")
        val validatorClass = CropMarginAlertChecker::class.java as Class<PhotoCropValidator>
        val model = PhotoCropViewModel(RuntimeEnvironment.getApplication(), item, validatorClass, api, false).apply {
            realImageSize = Size(2000, 1000)
            realMaskImageSize = Size(500, 500)
        }
        // The crop screen builds the validator from the class it is given.
        val checker = validatorClass.newInstance()

        assertTrue(checker.isValid(model, item))
        assertFalse(checker.isValid(model, item.copy(translationX = 300.0)))
        assertFalse(checker.isValid(model, item.copy(rotationAngle = 45.0)))
        assertEquals(
            Pair(R.string.photo_canvas_crop_has_margin_asset_alert_title, R.string.photo_canvas_crop_has_margin_asset_alert_message),
            checker.cropRatio
        )
    }
}
