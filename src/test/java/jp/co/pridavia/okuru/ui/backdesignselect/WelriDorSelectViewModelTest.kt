/*
 * Runs WelriDorSelectViewModel against OrderTestShop's api, through a real ProductsRepositoryImpl,
 * for a box_s calendar edit payload. Only productFrontId changes between the tests.
 * fetchProductBacks answers asynchronously, so each test uses waitFor on the LiveData it expects.
 * For a known product that is the list of backs with the first one preselected. For an id the shop
 * does not know, it is errorLiveData.
 */
package jp.co.pridavia.okuru.ui.backdesignselect

import android.app.Application
import app.analytics.CrashlyticsReporter
import app.common.event.ServerConfigLoader
import app.data.repository3.ProductsRepositoryImpl
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelriDorSelectViewModelTest {

    private val shop = OrderTestShop()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = shop.stop()

    private fun viewModel(productFrontId: Int): WelriDorSelectViewModel {
        val payload = EditPayload.CalendarEditPayload().apply {
            // 1 is a product the shop lists backs for. The second test uses 999_999, which the
            // shop does not know.
            calendar = Calendar(productFrontId = productFrontId, startMonth = "2027-01")
            productType = ProductType.box_s
        }
        return WelriDorSelectViewModel(app, shop.api, payload, ProductsRepositoryImpl(shop.api, CrashlyticsReporter(), ServerConfigLoader(app)))
    }

    @Test
    fun theBacksOfTheCalendarAreListedWithTheFirstPreselected() {
        val viewModel = viewModel(1)
        viewModel.fetchProductBacks()
        waitFor { viewModel.productBacks.value != null }
        assertEquals(listOf("メッセージ", "無地"), viewModel.productBacks.value!!.map { it.name })
        assertEquals(viewModel.productBacks.value!![0], viewModel.selectedProductBack.value)
        // For a calendar payload, getCalendarSource carries the view model's own calendar object
        // as its second value, and getGiftSource carries null there.
        assertSame(viewModel.calendar, viewModel.getCalendarSource().second)
        assertNull(viewModel.getGiftSource().second)
    }

    @Test
    fun aProductTheServerDoesNotKnowListsNoBacks() {
        val viewModel = viewModel(999_999)
        viewModel.fetchProductBacks()
        waitFor { viewModel.errorLiveData.value != null }
        // On failure neither LiveData is set, so no back is preselected.
        assertNull(viewModel.productBacks.value)
        assertNull(viewModel.selectedProductBack.value)
    }
}
