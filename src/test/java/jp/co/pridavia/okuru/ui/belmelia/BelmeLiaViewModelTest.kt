/*
 * Tests BelmeLiaViewModel's view sizing and its handling of silver photo layouts for photo frame
 * gifts. calculateViewSize is checked against the product shape's ratio inside a 1000 by 1000
 * view. The other tests feed SilverPhotoLayouts parsed from JSON through the fake source built by
 * frameViewModel, so that onCreate loads them and sets up the page. Idling the main looper after
 * onCreate lets the posted LiveData updates land. The last test then applies the second layout
 * through LayoutChangeRequest and checks that each photo moves into the new frames in its old
 * order.
 */
package jp.co.pridavia.okuru.ui.belmelia

import android.app.Application
import android.os.Looper
import android.view.View
import app.frame.menu.FrameMenuPresenter
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.EditPayload
import app.data.repository3.Result
import app.photoframe.edit.LayoutChangeRequest
import app.photoframe.repository.silver.SilverPhotoLayoutSource
import com.google.gson.Gson
import io.realm.RealmList
import jp.co.pridavia.okuru.data.api.response.SilverPhotoLayouts
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.PhotoFrame
import jp.co.pridavia.okuru.data.db.PhotoFrameLayoutFrame
import jp.co.pridavia.okuru.data.db.PhotoFramePage
import jp.co.pridavia.okuru.data.db.PhotoFramePhotoAsset
import jp.co.pridavia.okuru.data.db.SelectedItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BelmeLiaViewModelTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theFrameIsShownInsideTheViewWithTheProductsShape() {
        val type = ProductType.md_2020_carnation_red_cover_1_photo_frame_msg
        val viewModel = BelmeLiaViewModel(
            app,
            EditPayload.GiftEditPayload().apply {
                gift = Gift(productCategoryString = "talretix")
                productType = type
            },
            object : SilverPhotoLayoutSource {
                override suspend fun fetchLayouts(productId: Int) = null
            }
        )
        // A view laid out at 1000 by 1000 gives calculateViewSize a known base size.
        val base = View(app).apply { layout(0, 0, 1000, 1000) }

        val size = viewModel.calculateViewSize(base)

        // Both sides stay at or under 800, which is 80 percent of the base. Width divided by
        // height must match the shape's sizeRatio within 0.01.
        assertTrue(size.width <= 800 && size.height <= 800)
        assertEquals(type.shape().sizeRatio().toDouble(), size.width.toDouble() / size.height, 0.01)
    }

    @Test
    fun theLayoutsArriveWithEachPageSetUpOnItsLayoutAndMask() {
        // One layout with id 1 and one mask 400 wide and 600 tall, placed at 50, 100.
        val layouts = Gson().fromJson("""{"silver_photo_layouts": [{"uuid": "l", "id": 1, "image_url": "u", "width": 1000, "height": 800,
            "masks": [{"id": 11, "image_url": "m", "width": 400, "height": 600, "x": 50, "y": 100}]}]}""", SilverPhotoLayouts::class.java)
        val page = PhotoFramePage.createWithSelectedItem(SelectedItem(path = "p.jpg"))
        val viewModel = frameViewModel(page, layouts)

        viewModel.onCreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(layouts, viewModel.silverLayoutsLiveData.value)
        // The page takes the layout's id, 1, and gets one frame per mask. Here that is a single
        // frame whose rect has the mask's width of 400.
        assertEquals(1, page.pageId)
        assertEquals(400f, page.layoutFrames.single()!!.requireRect().width(), 0f)
    }

    @Test
    fun anotherLayoutKeepsEachFramesOwnPhoto() {
        // Both layouts are 1000 by 800. The first has two side-by-side 400 by 600 masks, 11 and
        // 12. The second has two stacked 900 by 300 masks, 21 and 22.
        val layouts = Gson().fromJson("""{"silver_photo_layouts": [
            {"uuid": "l1", "id": 1, "image_url": "u1", "width": 1000, "height": 800, "masks": [
                {"id": 11, "image_url": "m11", "width": 400, "height": 600, "x": 50, "y": 100},
                {"id": 12, "image_url": "m12", "width": 400, "height": 600, "x": 550, "y": 100}]},
            {"uuid": "l2", "id": 2, "image_url": "u2", "width": 1000, "height": 800, "masks": [
                {"id": 21, "image_url": "m21", "width": 900, "height": 300, "x": 50, "y": 50},
                {"id": 22, "image_url": "m22", "width": 900, "height": 300, "x": 50, "y": 450}]}]}""", SilverPhotoLayouts::class.java)
        // Two photos on the first layout, the older one in the first frame.
        val page = PhotoFramePage(pageId = 1, layoutFrames = RealmList(
            PhotoFrameLayoutFrame(frameId = 11, photo = PhotoFramePhotoAsset(assetId = SelectedItem(path = "a.jpg", creationDate = Date(1_000)))),
            PhotoFrameLayoutFrame(frameId = 12, photo = PhotoFramePhotoAsset(assetId = SelectedItem(path = "b.jpg", creationDate = Date(2_000))))))
        val viewModel = frameViewModel(page, layouts)
        // The presenter, built on a bare View, is in place before onCreate, so the layout change
        // below runs with it set.
        viewModel.menuPresenter = FrameMenuPresenter(app, View(app))
        viewModel.onCreate()
        shadowOf(Looper.getMainLooper()).idle()

        // The second layout is tapped.
        LayoutChangeRequest(viewModel)(1)
        // The change completes asynchronously. waitFor polls until pageLiveData holds this same
        // page object.
        waitFor { viewModel.pageLiveData.value === page }

        // The frames now carry the second layout's mask ids in order. The photos keep their
        // creation-date order: a.jpg at 1000 ms comes before b.jpg at 2000 ms.
        assertEquals(listOf(21, 22), page.layoutFrames.map { it.frameId })
        assertEquals(listOf("a.jpg", "b.jpg"), page.layoutFrames.map { it.photo?.assetId?.path })
    }

    /** The square mother's day frame's editor over a gift of one page, its layouts answered with [layouts]. */
    private fun frameViewModel(page: PhotoFramePage, layouts: SilverPhotoLayouts): BelmeLiaViewModel {
        // One photo frame whose only page is the one passed in, so the test can inspect that page
        // after onCreate.
        val gift = Gift(productCategoryString = "talretix").apply { photoFrame.add(PhotoFrame().apply { pages.add(page) }) }
        return BelmeLiaViewModel(app, EditPayload.GiftEditPayload().apply {
            this.gift = gift
            productType = ProductType.md_2021_photo_frame_square_msg
        }, object : SilverPhotoLayoutSource {
            // Answers Success with the given layouts for any productId.
            override suspend fun fetchLayouts(productId: Int) = Result.Success(layouts)
        })
    }
}
