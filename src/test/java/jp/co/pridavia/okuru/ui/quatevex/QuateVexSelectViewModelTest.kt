/*
 * Exercises QuateVexSelectViewModel against the in-process OrderTestShop. Each test builds the
 * view model over a ProductsRepositoryImpl on the shop's API, fetches the product fronts and
 * blocks until they arrive. One test selects a front by index and checks its name. The other test
 * puts a preview into previewState and calls refreshImageUrls repeatedly. It checks which calls
 * report true and that the reloaded selection's image URLs end up in the preview.
 */
package jp.co.pridavia.okuru.ui.quatevex

import android.app.Application
import app.analytics.CrashlyticsReporter
import app.common.event.ServerConfigLoader
import app.data.repository3.ProductsRepositoryImpl
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.SelectPayload
import app.quatevex.detail.ProductFrontViewModel
import jp.co.pridavia.okuru.data.config.ProductType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuateVexSelectViewModelTest {

    /**
     * One shop per test instance; stop() shuts it down after each test.
     */
    private val shop = OrderTestShop()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = shop.stop()

    /**
     * The fetch is asynchronous, so waitFor polls until productFronts is non-null. Calls by index
     * such as selectProductFront and getProductFront come only after that.
     */
    private fun loadedViewModel(): QuateVexSelectViewModel {
        val viewModel = QuateVexSelectViewModel(
            ProductType.box_s, 1, SelectPayload(ProductType.box_s),
            ProductsRepositoryImpl(shop.api, CrashlyticsReporter(), ServerConfigLoader(app))
        )
        viewModel.fetchProductFronts()
        waitFor { viewModel.productFronts.value != null }
        return viewModel
    }

    @Test
    fun theFrontsAreLoadedAndTheChosenOneIsSelected() {
        val viewModel = loadedViewModel()
        viewModel.selectProductFront(1)
        assertEquals("ナチュラル", viewModel.selectedProductFront.value!!.name)
    }

    @Test
    fun aRefreshPutsTheReloadedSelectionInThePreviewUntilTheRefreshesRunOut() {
        val viewModel = loadedViewModel()
        viewModel.selectProductFront(1)
        val preview = ProductFrontViewModel(app, ProductType.box_s, viewModel.getProductFront(0))
        // Once previewState holds this preview, imagePager returns it, as the next assertion
        // checks.
        viewModel.previewState.value = preview to 0
        assertEquals(preview, viewModel.imagePager)
        val results = mutableListOf<Boolean>()
        // Each call waits for its own callback (results reaching it + 1 entries) before the next
        // one starts, so results stay in call order. The first four report true and the fifth
        // reports false.
        repeat(5) {
            viewModel.refreshImageUrls { results += it }
            waitFor { results.size == it + 1 }
        }
        assertEquals(listOf(true, true, true, true, false), results)
        // The preview was built from front 0, yet after the refreshes it holds the image URLs of
        // front 1, the selected one, and shows two pages.
        assertEquals(viewModel.getProductFront(1).imageUrls, preview.productFront.imageUrls)
        assertEquals(2, preview.pageCount())
    }
}
