/*
 * Tests the gift category view model against an OrderTestShop server, with each view model built
 * around a gift whose category string is given. onCreate starts the catalogue load. One test waits
 * for the rows and reads them section by section. The other stops the shop first so the load
 * fails, then checks the error, the empty rows and the fallback category.
 */
package jp.co.pridavia.okuru.ui.dalroria.category

import android.app.Application
import app.analytics.CrashlyticsReporter
import app.common.event.ServerConfigLoader
import app.data.repository3.DalroRiaRepositoryImpl
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.SelectPayload
import jp.co.pridavia.okuru.data.db.Gift
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DalroRiaCategoryViewModelTest {

    private val shop = OrderTestShop()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = shop.stop()

    /**
     * Builds a view model whose select payload carries a Gift with the given category string.
     */
    private fun viewModel(category: String) = DalroRiaCategoryViewModel(
        app,
        SelectPayload.GiftSelectPayload(Gift(productCategoryString = category)),
        DalroRiaRepositoryImpl(shop.api, CrashlyticsReporter(), ServerConfigLoader(app))
    )

    @Test
    fun theCatalogOfTheGiftsCategoryIsListedSectionBySection() {
        val viewModel = viewModel("fathers_day")
        viewModel.onCreate()
        waitFor { viewModel.categories.value != null }
        val rows = viewModel.categories.value!!
        // The rows alternate header and section: a header row (true) is followed by its products
        // row (false), twice.
        assertEquals(listOf(true, false, true, false), rows.map { it.header })
        // getCategoryAt(3) is the fourth row, which is the second section's products row.
        assertEquals("ビール", viewModel.getCategoryAt(3).name)
        assertEquals(3, viewModel.getCategoryAt(3).products.size)
        assertEquals(false, viewModel.loadingLiveData.value)
    }

    @Test
    fun anUnknownCategoryAsksForTheFathersDayCatalogAndAFailureListsNothing() {
        val viewModel = viewModel("no_such_day")
        // Stopping the shop before onCreate makes the request fail, so errorLiveData is set and
        // categories stays null.
        shop.stop()
        viewModel.onCreate()
        waitFor { viewModel.errorLiveData.value != null }
        assertNull(viewModel.categories.value)
        // The unknown category string is replaced by fathers_day as the type that is asked for.
        assertEquals("fathers_day", viewModel.giftCategoryType.value)
    }
}
