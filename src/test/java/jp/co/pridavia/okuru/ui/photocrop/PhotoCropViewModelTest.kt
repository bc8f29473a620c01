/*
 * Tests PhotoCropViewModel's restoring of a saved crop, its fallback when a frame has no mask, and
 * its check that the photo covers the mask. Every view model here is built from a PhotoCropItem
 * pointing at a mask url, with a JalnevelApi proxy that answers null to every call. The first test
 * shows that updateMatrixState does nothing until both the mask and the image bitmaps are set. The
 * other tests set sizes directly and call the view model's methods with no loading.
 */
package jp.co.pridavia.okuru.ui.photocrop

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Size
import org.robolectric.RuntimeEnvironment
import app.jalnevel.JalnevelApi
import app.photocrop.bitmap.PhotoCropItem
import app.util.toStringMatrix
import jp.co.pridavia.okuru.data.db.SelectedItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * Job 19 (crop a photo in a frame): the saved crop comes back as the starting gesture state, and a
 * crop only passes while the photo covers the whole mask; a frame with no mask is cropped unmasked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotoCropViewModelTest {

    private val api = Proxy.newProxyInstance(JalnevelApi::class.java.classLoader, arrayOf(JalnevelApi::class.java)) { _, _, _ -> null } as JalnevelApi
    /**
     * The base item. Each test derives its variants with copy, so the tests do not share changes.
     */
    private val item = PhotoCropItem(SelectedItem(path = "/sd/photo.jpg"), maskUrl = "https://cdn.example/mask.png")

    private fun viewModel(cropItem: PhotoCropItem) =
        PhotoCropViewModel(RuntimeEnvironment.getApplication(), cropItem, null, api, false)

    @Test
    fun savedMatrixBecomesTheGestureStateOnceBothBitmapsHaveLoaded() {
        // The scale is applied before the translation, so the translation is not scaled: the
        // matrix reads zoom 2, x 30 and y 40.
        val saved = Matrix().apply { postScale(2f, 2f); postTranslate(30f, 40f) }
        val model = viewModel(item.copy(matrixValue = saved.toStringMatrix()))
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)

        model.maskBitmapLiveData.value = bitmap
        PhotoCropViewModel.updateMatrixState(model)
        // With only the mask loaded, no gesture state is produced yet.
        assertNull(model.matrixLiveData.value)

        model.imageBitmapLiveData.value = bitmap
        PhotoCropViewModel.updateMatrixState(model)
        val state = model.matrixLiveData.value!!
        assertEquals(2f, state.zoom, 1e-3f)
        assertEquals(30f, state.x, 1e-3f)
        assertEquals(40f, state.y, 1e-3f)
        assertTrue(model.isBitmapsReady())
    }

    @Test
    fun aFrameWithNoMaskIsCroppedOverAClearMaskOfTheViewsSize() {
        val model = viewModel(item.copy(maskUrl = null))

        // MaskBitmapSource is used directly as the Single's subscriber source, and blockingGet
        // runs it on this thread.
        val mask = io.reactivex.Single.create(app.photocrop.bitmap.MaskBitmapSource(model)).blockingGet()

        assertEquals(model.defaultViewSize, Size(mask.width, mask.height))
        // A pixel value of 0 is fully transparent. Reading (500, 500) assumes defaultViewSize is
        // larger than 500 in both directions.
        assertEquals(0, mask.getPixel(500, 500))
        assertEquals(model.defaultViewSize, model.realMaskImageSize)
    }

    @Test
    fun cropMustKeepTheMaskCovered() {
        val model = viewModel(item).apply {
            // A 2000 × 1000 image against a 500 × 500 mask.
            realImageSize = Size(2000, 1000)
            realMaskImageSize = Size(500, 500)
        }

        assertTrue(model.isInsideMask(item))
        // Shifting the image by 300 exposes part of the mask.
        assertFalse(model.isInsideMask(item.copy(translationX = 300.0)))
        // At scale 1, a 45° turn uncovers the corners of the mask, and doubling the scale covers
        // them again.
        assertFalse(model.isInsideMask(item.copy(rotationAngle = 45.0)))
        assertTrue(model.isInsideMask(item.copy(rotationAngle = 45.0, scale = 2.0)))
    }
}
