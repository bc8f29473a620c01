/*
 * Runs the page detail activity against ShopServer with a one-frame middle page. It opens the crop
 * screen through the selected frame's trim button and checks what applying or closing the crop
 * does to the frame's photo. openCrop seeds the Koin edit payload, builds the activity, makes the
 * middle page current, selects the frame and presses the button. It then sets a blank 600x400
 * bitmap as the loaded photo so that the crop controls enable. Applying after a pan writes the
 * crop into the photo and leaves the frame selected with updateLayout set. Rotating and then
 * closing leaves the photo uncropped.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.crop

import android.graphics.Bitmap
import android.graphics.RectF
import android.os.Looper
import app.ixritra.IxriTraBooks.book
import app.ixritra.IxriTraBooks.page
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.util.payloadScope
import app.util.stringToMatrix
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BookPageAsset
import jp.co.pridavia.okuru.data.db.BookPageFrame
import jp.co.pridavia.okuru.data.db.BookText
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.standin.ShopServer
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailActivity
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel.Action
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel.EditAction
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel.PhotoSelection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * The crop step of the photo book page detail: the trim button of a selected frame opens the crop
 * screen, which shows the photo, rotates it by quarter turns and writes the crop into the frame.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class IxriTraCropFragmentTest {

    /**
     * The server is reset and started before each test and stopped after it.
     */
    @Before
    fun start() {
        ShopServer.reset()
        ShopServer.start()
    }

    @After
    fun stop() = ShopServer.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A 300x200 frame whose photo has no saved crop. */
    private val frame = BookPageFrame(
        frameId = 1,
        rect = RectF(0f, 0f, 300f, 200f),
        photo = BookPageAsset().apply { assetId = SelectedItem(path = "/photos/missing.jpg") }
    )

    /**
     * Set by openCrop, which every test calls first.
     */
    private lateinit var activity: IxriTraPageDetailActivity

    /** The page detail with the frame selected and its trim button pressed, the photo loaded. */
    private fun openCrop(): IxriTraCropFragment {
        val type = ProductType.pb_square_145x145_16
        ProductTypeHolder.productType = type
        val payload = GlobalContext.get().payloadScope(PayloadMode.Edit).get<EditPayload>() as EditPayload.GiftEditPayload
        payload.productType = type
        val middle = page("middle", 1, 7, frame)
        payload.gift!!.ixriTra.clear()
        // The cover shows its title, subtitle and spine title.
        val cover = page("cover", 0).apply {
            texts.add(BookText(textType = "title", rect = RectF(0f, 0f, 100f, 20f)))
            texts.add(BookText(textType = "subtitle", rect = RectF(0f, 30f, 100f, 50f)))
            texts.add(BookText(textType = "spine_title", rect = RectF(0f, 60f, 10f, 100f)))
        }
        payload.gift!!.ixriTra.add(book(cover, page("start", 1), middle, page("index", 9), page("end", 10)))
        activity = Robolectric.buildActivity(IxriTraPageDetailActivity::class.java).setup().get()
        idle()
        // The page must be made current before selectFrame, which refuses a frame that is not on
        // the shown page.
        activity.editActionViewModel.setCurrentPage(middle)
        activity.editActionViewModel.selectFrame(frame)

        // The page detail binding's trim button (its field is named closeButton) asks for the crop.
        activity.binding.closeButton.performClick()
        idle()
        // The click must send a TrimImage action for this exact frame; EditAction's equality
        // decides the match.
        assertEquals(EditAction(Action.TrimImage(frame)), activity.editActionViewModel.editAction.value)

        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<IxriTraCropFragment>().single()
        // The apply button stays disabled until a photo bitmap exists.
        assertFalse(fragment.binding!!.titleView.isEnabled)
        // 600x400 has the same 3:2 ratio as the 300x200 frame.
        fragment.cropViewModel.photoBitmap.value = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)
        idle()
        // Flushes data binding so the enabled states reflect the new bitmap before they are read.
        fragment.binding!!.executePendingBindings()
        return fragment
    }

    @Test
    fun theTrimButtonOpensTheCropAndApplyingItWritesThePannedPhotoIntoTheFrame() {
        val fragment = openCrop()
        val binding = fragment.binding!!
        // The buttons work once the photo is shown.
        assertTrue(binding.titleView.isEnabled)
        assertTrue(binding.rotateButton.isEnabled)
        val viewportW = binding.imageView.controller.settings.viewportW
        assertTrue(viewportW > 0)

        // Pans 30 viewport pixels to the left with no zoom.
        binding.imageView.controller.state.translateBy(-30f, 0f)
        binding.titleView.performClick()
        idle()

        val photo = frame.photo!!
        assertTrue(photo.cropping)
        // A shift in viewport pixels is stored in frame units: viewport width over frame width.
        assertEquals(-30.0 * 300 / viewportW, photo.translationX, 1e-3)
        assertEquals(0.0, photo.translationY, 1e-3)
        // Scale stays 1 because only a pan was made.
        assertEquals(1.0, photo.scale, 1e-6)
        assertNotNull(photo.matrixValue!!.stringToMatrix())
        val selection = activity.editActionViewModel.currentEditState().selectedPhoto
        // After applying, the frame stays selected with updateLayout set, and the crop fragment is
        // removed.
        assertTrue(selection is PhotoSelection.Selected && selection.updateLayout && selection.frame === frame)
        assertTrue(activity.supportFragmentManager.fragments.none { it is IxriTraCropFragment })
    }

    @Test
    fun theRotateButtonTurnsThePhotoAQuarterAndCloseLeavesTheFrameAsItWas() {
        val fragment = openCrop()
        val binding = fragment.binding!!

        binding.rotateButton.performClick()
        // idleFor advances the clock by one second so the rotation runs to its end; plain idle
        // does not move time forward.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals(90f, binding.imageView.controller.state.rotation, 1e-3f)

        // The close button's field is named captionView; closing discards the rotation.
        binding.captionView.performClick()
        idle()

        assertFalse(frame.photo!!.cropping)
        // No matrix is written, so the frame keeps no crop.
        assertEquals(null, frame.photo!!.matrixValue)
        assertTrue(activity.supportFragmentManager.fragments.none { it is IxriTraCropFragment })
    }
}
