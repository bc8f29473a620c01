/*
 * Checks how FenleNoPreviewViewModel builds its preview pages from a variant held by an
 * OrderTestShop. Each test first creates a variant through shop.api and, where needed, uploads
 * canvas images and a message card. It then builds the view model over that variant and polls its
 * LiveData with waitFor, because the fetch finishes asynchronously. The tests cover page order and
 * indexing for the triple canvas, the refresh counter and its limit, the error when a triple
 * product has too few canvases, and no fetch at all when the gift has no variant. stop() closes
 * the shop after each test.
 */
package jp.co.pridavia.okuru.ui.photocanavs.preview

import android.app.Application
import app.analytics.CrashlyticsReporter
import app.common.event.ServerConfigLoader
import app.common.event.ServiceConfigLoader
import app.data.repository3.FenleNoRepositoryImpl
import app.data.repository3.PreviewType
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.FenleNoGift
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FenleNoPreviewViewModelTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own shop, and stop()
     * closes that shop afterwards.
     */
    private val shop = OrderTestShop()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = shop.stop()

    /**
     * The payload's gift carries only the variant id, and the product type is set beside it. The
     * repository is built on the same shop.api, so both the view model and its repository read the
     * variant that uploadedVariant filled.
     */
    private fun viewModel(variantId: Int, type: ProductType) = FenleNoPreviewViewModel(
        app, shop.api,
        EditPayload.FenleNoEditPayload().apply { fenleNoGift = FenleNoGift(variantId = variantId); productType = type },
        ServiceConfigLoader(app),
        FenleNoRepositoryImpl(shop.api, CrashlyticsReporter(), ServerConfigLoader(app)),
        true
    )

    /**
     * Builds a form body with a single "image" part of three bytes typed image/png, which is
     * enough for the shop to record an upload.
     */
    private fun image(name: String) = MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("image", name, byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType())).build()

    /**
     * Uploads `canvases` images named canvas0.png, canvas1.png and so on in that order, then one
     * message card. Every call blocks, so the shop holds all of them before any view model reads
     * the variant.
     */
    private fun uploadedVariant(canvases: Int): Int {
        val variantId = shop.api.generateVariant(1, null).blockingGet().variant.id
        repeat(canvases) { shop.api.uploadFenleNo(variantId, image("canvas$it.png")).blockingGet() }
        shop.api.uploadMessageCard(variantId, MultipartBody.Part.createFormData("image", "card.png",
            byteArrayOf(1).toRequestBody("image/png".toMediaType()))).blockingGet()
        return variantId
    }

    @Test
    fun theTripleCanvasPreviewListsTheCardThenTheThreeCanvasesAndRefreshesOnce() {
        val variantId = uploadedVariant(3)
        val viewModel = viewModel(variantId, ProductType.photo_canvas_triple)
        viewModel.onCreate()
        // onCreate only starts the fetch, so the list is read after waitFor sees it set.
        waitFor { viewModel.photoCanvasesPreviewLiveData.value != null }
        val list = viewModel.photoCanvasesPreviewLiveData.value!!
        // The message card comes first, then the canvases as left, center and right. Three uploads
        // plus the card make four pages, which pageCount confirms next.
        assertEquals(listOf(PreviewType.MessageCard, PreviewType.TripleLeft, PreviewType.TripleCenter, PreviewType.TripleRight), list.map { it.type })
        assertEquals(4, viewModel.pageCount())
        // Index 2 is TripleCenter, and uriFor gives back that page's print image url as a Uri.
        assertEquals(list[2].printImageUrl, viewModel.uriFor(2).toString())
        // Selecting the TripleRight entry makes currentIndex report its position in the list,
        // which is 3.
        viewModel.selectedFenleNo.value = list[3]
        assertEquals(3, viewModel.currentIndex())
        // The second element of the pair is the id of the variant the view model was built on.
        assertEquals(variantId, viewModel.getApiAndCount().second)

        // A refresh fetches anew and counts; past the limit the caller is told false at once.
        val answers = mutableListOf<Boolean>()
        viewModel.refreshImageUrls { answers += it }
        waitFor { answers.isNotEmpty() }
        assertEquals(listOf(true), answers)
        assertEquals(1, viewModel.refreshCount)
        // Int.MAX_VALUE is beyond any limit. The assertion that follows runs without waitFor, so
        // it relies on the false answer being delivered during the call.
        viewModel.refreshCount = Int.MAX_VALUE
        viewModel.refreshImageUrls { answers += it }
        assertEquals(listOf(true, false), answers)
    }

    @Test
    fun aTripleProductWithTooFewCanvasesGivesAnErrorAndNoList() {
        // A triple product with only one uploaded canvas.
        val viewModel = viewModel(uploadedVariant(1), ProductType.photo_canvas_triple)
        viewModel.onCreate()
        waitFor { viewModel.errorLiveData.value != null }
        // On this error path no page list is published at all, not even an empty one.
        assertNull(viewModel.photoCanvasesPreviewLiveData.value)
    }

    @Test
    fun withoutAVariantNothingIsFetched() {
        // The gift is built with 0 and then its variantId is set to null, which is the case under
        // test.
        val viewModel = viewModel(0, ProductType.photo_canvas_s).apply { fenleNoGift.variantId = null }
        var called = false
        viewModel.fetchFenleNoPreview { called = true }
        // The sleep and the looper idle give any background work and any posted callback the
        // chance to run, so a false `called` means nothing was delivered.
        Thread.sleep(200)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(called)
        assertNull(viewModel.photoCanvasesPreviewLiveData.value)
    }
}
