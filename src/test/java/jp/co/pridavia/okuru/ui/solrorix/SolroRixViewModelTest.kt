package jp.co.pridavia.okuru.ui.solrorix

import android.app.Application
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.OrderPayload
import jp.co.pridavia.okuru.data.config.ProductType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SolroRixViewModelTest {

    private val shop = OrderTestShop()

    @After
    fun stop() = shop.stop()

    @Test
    fun theSavedAddressesAreListedWithTheFirstPreselectedAndARowForTheFooter() {
        val orderId = shop.addressedOrder()
        shop.api.registerAddress(0, shop.json(shop.tokyo + ("lastname" to "佐藤"))).blockingGet()
        val viewModel = SolroRixViewModel(shop.api, OrderPayload(orderId, 0, ProductType.box_s, null))
        assertEquals(1, viewModel.getItemCountWithFooter())
        viewModel.fetchAddresses()
        waitFor { viewModel.addresses.value != null }
        assertEquals(listOf("山田", "佐藤"), viewModel.addresses.value!!.map { it.lastName })
        assertEquals(viewModel.addresses.value!!.first(), viewModel.selectedAddress.value)
        assertEquals(3, viewModel.getItemCountWithFooter())
    }
}
