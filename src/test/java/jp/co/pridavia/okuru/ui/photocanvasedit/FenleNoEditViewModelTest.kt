/*
 * Tests FenleNoEditViewModel's candidate selection and frame locking on a gift with one canvas and
 * two candidate photos. The api and repository are interface proxies that answer null to every
 * call, so only logic that needs neither of them is exercised. The tests set frameState and
 * editState directly, call candidateSelector.togglePhoto, and then read the canvas and the view
 * model's LiveData. The last test puts a small image into the media cache before asking
 * frameSelectionRules whether the canvas is locked.
 */
package jp.co.pridavia.okuru.ui.photocanvasedit

import android.app.Application
import app.data.repository.OkuruApi
import app.data.repository3.FenleNoRepository
import app.edit.EditStep
import app.fenleno.edit.PanelType
import app.media.util.JalnevelUtil
import app.order.payload.EditPayload
import io.realm.RealmList
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.FenleNo
import jp.co.pridavia.okuru.data.db.FenleNoGift
import jp.co.pridavia.okuru.data.db.JalnevelMedia
import jp.co.pridavia.okuru.data.db.SelectedItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.File
import java.lang.reflect.Proxy
import javax.imageio.ImageIO

/**
 * Job 41 (edit a photo canvas): a candidate photo picked while a canvas is selected goes into that
 * canvas with a fresh crop and the selection ends; picked with no canvas selected, it waits for one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FenleNoEditViewModelTest {

    /**
     * A java.lang.reflect.Proxy implementing T in which every method returns null. A method of T
     * with a primitive return type would throw on unboxing if it were called, so this only fits
     * where such methods are not reached.
     */
    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * These two are the candidates at indexes 0 and 1, in the order viewModel() puts them.
     */
    private val first = SelectedItem(path = "/sd/first.jpg")
    private val second = SelectedItem(path = "/sd/second.jpg")
    /**
     * This field is re-created for each test, so the crop a test gives it does not carry over.
     */
    private val canvas = FenleNo()

    /**
     * The gift's lists are unmanaged RealmLists that hold exactly the one canvas and the two
     * candidates.
     */
    private fun viewModel(): FenleNoEditViewModel {
        val gift = FenleNoGift().apply {
            photoCanvases = RealmList(canvas)
            backingCandidateAssetIds = RealmList(first, second)
        }
        val payload = EditPayload.FenleNoEditPayload().apply {
            fenleNoGift = gift
            productType = ProductType.mothers_day_2019_photo_canvas_m_single
        }
        return FenleNoEditViewModel(RuntimeEnvironment.getApplication(), none<OkuruApi>(), payload, none<FenleNoRepository>())
    }

    @Test
    fun candidatePickedForASelectedCanvasIsPlacedWithAFreshCrop() {
        val model = viewModel()
        // Gives the canvas an earlier crop on the first candidate, so the test can see both the
        // photo and its crop replaced.
        canvas.photo!!.apply {
            assetId = first
            scale = 2.0
            translationX = 40.0
        }
        // Togglings place a photo only in this state: a selected canvas, with the editor in
        // SelectingFrame.
        model.frameState.value = canvas
        model.editState.value = EditStep.SelectingFrame

        model.candidateSelector.togglePhoto(1)

        // Index 1 is `second`. Placing it resets scale from 2.0 to 1.0 and translationX from 40.0
        // to 0.0.
        assertSame(second, canvas.photo!!.assetId)
        assertEquals(1.0, canvas.photo!!.scale, 0.0)
        assertEquals(0.0, canvas.photo!!.translationX, 0.0)
        assertNull(model.frameState.value)
        assertNull(model.selectedCandidateLive.value)
        assertEquals(EditStep.None, model.editState.value)
        // After the placement the canvas selection, the picked candidate and the edit step are all
        // cleared, and the dialog moves to the Calendar panel.
        assertEquals(PanelType.Calendar, model.dialogLive.value)
        // The placed candidate now counts as used by a canvas, the other does not.
        assertTrue(model.candidateSelector.canSelectPhoto(1))
        assertFalse(model.candidateSelector.canSelectPhoto(0))
    }

    @Test
    fun candidatePickedWithoutASelectedCanvasWaitsForOne() {
        val model = viewModel()

        // With no canvas selected, the pick is only remembered.
        model.candidateSelector.togglePhoto(0)

        assertSame(first, model.selectedItem.value)
        assertEquals(EditStep.SelectingCandidateAsset, model.editState.value)
        assertTrue(model.candidateSelector.isPhotoSelected(0))
        // The canvas stays without an asset until a canvas is chosen.
        assertNull(canvas.photo!!.assetId)
    }

    @Test
    fun aCanvasWhosePhotoIsTooSmallToPrintIsLocked() {
        val media = JalnevelMedia(uuid = "small")
        // The connected app's original, already in the cache: 100 x 100 pixels.
        File(JalnevelUtil.getCachedImagePath(RuntimeEnvironment.getApplication(), media.uuid, MediaFileSignatureCellSize.ORIGINAL)).apply {
            parentFile!!.mkdirs()
            // An RGB image written as JPEG at the path getCachedImagePath gives for this uuid at
            // ORIGINAL size, so the view model can find it there.
            ImageIO.write(BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB), "jpg", this)
        }
        val model = viewModel()
        // The asset's path is the media uuid and it carries the JalnevelMedia, which ties the
        // canvas photo to the cached file above.
        canvas.photo!!.assetId = SelectedItem(path = media.uuid, jalnevelMedia = media)

        // At 100 × 100 pixels the photo is too small for this product, so the canvas reports
        // locked.
        assertTrue(model.frameSelectionRules.isLocked(canvas))
    }
}
