/*
 * Tests that PhotoFrameOrderPreviewViewModel turns a variant held by an OrderTestShop into preview
 * pages, and that it reports the network error string when the shop does not know the variant. Any
 * variant and message card are made through shop.api before the view model exists.
 * fetchPhotoFramePreview then works asynchronously, and the tests poll its LiveData with waitFor.
 * stop() closes the shop after each test.
 */
package jp.co.pridavia.okuru.ui.photoframe.preview

import android.app.Application
import app.common.event.ServiceConfigLoader
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotoFrameOrderPreviewViewModelTest {

    private val shop = OrderTestShop()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = shop.stop()

    /**
     * The gift carries only the given variant id, and every view model here uses the same photo
     * frame product type.
     */
    private fun viewModel(variantId: Int?) = PhotoFrameOrderPreviewViewModel(
        shop.api,
        EditPayload.GiftEditPayload().also {
            it.gift = Gift(variantId = variantId)
            it.productType = ProductType.md_2020_carnation_red_cover_1_photo_frame_msg
        },
        false,
        ServiceConfigLoader(app),
        app
    )

    @Test
    fun theMessageCardOfTheVariantIsTheFirstPreviewPage() {
        // The variant is given only a message card and no photos, so exactly one page is expected.
        val variantId = shop.api.generateVariant(1, null).blockingGet().variant.id
        val image = MultipartBody.Part.createFormData("image", "card.png", byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType()))
        shop.api.uploadMessageCard(variantId, image).blockingGet()
        val viewModel = viewModel(variantId)
        // what the screen's ON_CREATE does
        viewModel.fetchPhotoFramePreview()
        waitFor { viewModel.silverPhotosPreviewList.value != null }
        val pages = viewModel.silverPhotosPreviewList.value!!
        assertEquals(1, viewModel.pageCount())
        // single() also fails the test if the list holds more than one page.
        assertEquals(PhotoFrameOrderPreviewViewModel.PreviewType.Message, pages.single().type)
        assertEquals(R.drawable.common_preview_icon_message, pages.single().labelImageResId)
    }

    @Test
    fun aVariantTheShopDoesNotKnowShowsTheNetworkError() {
        // This id was never generated by the shop.
        val viewModel = viewModel(999_999)
        viewModel.fetchPhotoFramePreview()
        waitFor { viewModel.errorLiveData.value != null }
        // The error LiveData holds a string resource id, not a message.
        assertEquals(R.string.cmn_network_connect_failed_message, viewModel.errorLiveData.value)
        assertEquals(null, viewModel.silverPhotosPreviewList.value)
    }
}
