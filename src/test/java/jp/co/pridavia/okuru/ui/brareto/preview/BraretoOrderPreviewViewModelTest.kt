/*
 * Tests BraretoOrderPreviewViewModel against OrderTestShop. One test creates a variant, uploads a
 * message card to it, fetches the preview, and checks the single message entry, the page count,
 * the image URI and the API pair. The other test uses a variant id the shop never issued and
 * expects the network error string and no pages. The viewModel helper builds a gift payload around
 * the given variant id; the false argument is passed through unchanged.
 */
package jp.co.pridavia.okuru.ui.brareto.preview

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
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BraretoOrderPreviewViewModelTest {

    private val shop = OrderTestShop()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = shop.stop()

    private fun viewModel(variantId: Int) = BraretoOrderPreviewViewModel(
        shop.api,
        EditPayload.GiftEditPayload().apply { gift = Gift(variantId = variantId); productType = ProductType.box_s },
        false, ServiceConfigLoader(app), app
    )

    @Test
    fun thePreviewOfTheWallDecorListsItsMessageCardFirst() {
        // blockingGet waits for the shop's answer, so the variant exists before the view model is
        // built.
        val variantId = shop.api.generateVariant(1, null).blockingGet().variant.id
        // A three-byte body sent as a PNG part under the form field "image".
        val card = MultipartBody.Part.createFormData("image", "card.png", byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType()))
        shop.api.uploadMessageCard(variantId, card).blockingGet()
        val viewModel = viewModel(variantId)
        viewModel.fetchFenleNoPreview()
        waitFor { viewModel.silverPhotosPreviewList.value != null }
        // single() throws unless exactly one preview is listed, so a variant holding only a
        // message card previews just that card.
        val first = viewModel.silverPhotosPreviewList.value!!.single()
        assertEquals(BraretoOrderPreviewViewModel.PreviewType.Message, first.type)
        assertEquals(R.drawable.common_preview_icon_message, first.labelImageResId)
        assertTrue(viewModel.hasMessagePreview)
        assertEquals(1, viewModel.pageCount())
        // uriFor(0) gives the first entry's print image URL.
        assertEquals(first.printImageUrl, viewModel.uriFor(0).toString())
        assertSame(shop.api, viewModel.getApiAndCount().first)
        // getApiAndCount pairs the API with the variant id.
        assertEquals(variantId, viewModel.getApiAndCount().second)
    }

    @Test
    fun aVariantTheServerDoesNotKnowGivesTheNetworkErrorAndNoList() {
        // 999_999 is an id that no call in this test created.
        val viewModel = viewModel(999_999)
        viewModel.fetchFenleNoPreview()
        waitFor { viewModel.errorLiveData.value != null }
        assertEquals(R.string.cmn_network_connect_failed_message, viewModel.errorLiveData.value)
        // A failed fetch leaves zero pages.
        assertEquals(0, viewModel.pageCount())
    }
}
