/*
 * A Robolectric test of the NorvaRo preview view model, run against the API of a fresh
 * OrderTestShop that is stopped after the test. The test generates a variant, uploads a message
 * card for it, and builds the view model from a box_s gift edit payload on that variant. It then
 * fetches the preview and checks the single message row it lists. Last, it checks how the refresh
 * calls answer in turn.
 */
package jp.co.pridavia.okuru.ui.norvaro.preview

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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NorvaRoOrderPreviewViewModelTest {

    private val shop = OrderTestShop()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = shop.stop()

    @Test
    fun theBoxPhotoPreviewListsItsMessageCardAndRefreshesUntilTheRefreshesRunOut() {
        val variantId = shop.api.generateVariant(1, null).blockingGet().variant.id
        // A three-byte PNG part sent under the form field "image", and none of the assertions read
        // its bytes.
        val card = MultipartBody.Part.createFormData("image", "card.png", byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType()))
        shop.api.uploadMessageCard(variantId, card).blockingGet()
        val viewModel = NorvaRoOrderPreviewViewModel(
            shop.api,
            EditPayload.GiftEditPayload().apply { gift = Gift(variantId = variantId); productType = ProductType.box_s },
            false, ServiceConfigLoader(app), app
        )
        viewModel.fetchNorvaRoPreview()
        // The preview arrives asynchronously, so the test polls until the list is published before
        // it reads the list.
        waitFor { viewModel.silverPhotosPreviewList.value != null }
        val first = viewModel.silverPhotosPreviewList.value!!.single()
        assertEquals(NorvaRoOrderPreviewViewModel.PreviewType.Message, first.type)
        assertEquals(R.drawable.common_preview_icon_message, first.labelImageResId)
        assertTrue(viewModel.isMessagePreview())
        assertEquals(viewModel, viewModel.imagePager)
        val results = mutableListOf<Boolean>()
        // Each callback adds one result, and waiting for the list to reach it + 1 entries keeps
        // the five calls in order. The first four calls answer true and the fifth answers false,
        // once the refreshes have run out.
        repeat(5) {
            viewModel.refreshImageUrls { results += it }
            waitFor { results.size == it + 1 }
        }
        assertEquals(listOf(true, true, true, true, false), results)
    }
}
