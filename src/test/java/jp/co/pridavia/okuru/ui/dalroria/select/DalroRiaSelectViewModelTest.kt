/*
 * Checks how the gift select view model picks its PhotoProduct category from the category string
 * in its gift. Known strings map to their own products, and an unmatched string makes reading
 * category throw a NullPointerException.
 */
package jp.co.pridavia.okuru.ui.dalroria.select

import android.app.Application
import app.analytics.CrashlyticsReporter
import app.common.event.ServerConfigLoader
import app.data.repository3.ProductsRepositoryImpl
import app.marker.empty.PhotoProduct
import app.order.OrderTestShop
import app.order.payload.SelectPayload
import jp.co.pridavia.okuru.data.db.Gift
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DalroRiaSelectViewModelTest {

    private val shop = OrderTestShop()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = shop.stop()

    /**
     * Each call makes a new view model with its own payload. category is read right after
     * construction, so no request is awaited.
     */
    private fun viewModel(category: String) = DalroRiaSelectViewModel(
        app, shop.api,
        SelectPayload.GiftSelectPayload(Gift(productCategoryString = category)),
        ProductsRepositoryImpl(shop.api, CrashlyticsReporter(), ServerConfigLoader(app))
    )

    @Test
    fun theCategoryIsTheOneWhoseSlugTheGiftCarries() {
        assertEquals(PhotoProduct.FathersDay, viewModel("fathers_day").category)
        // A second known string gives a different product, so the mapping follows the string
        // itself.
        assertEquals(PhotoProduct.TalreTix, viewModel("mothers_day").category)
    }

    @Test(expected = NullPointerException::class)
    fun aSlugOfNoCategoryFails() {
        viewModel("no_such_day").category
    }
}
