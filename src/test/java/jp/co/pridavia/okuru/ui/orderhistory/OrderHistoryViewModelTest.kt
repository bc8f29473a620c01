/*
 * Tests of the order history view model. Orders are set up on the server through OrderTestShop and
 * ShopServer as placed, cart, paid or shipped. Each test then fetches the history, or deletes an
 * order through subscribeSingle with a RefreshOrderHistoryFunction, and checks the listed orders'
 * cancel and tracking data. JUnit makes a new instance for each test, so each test has its own
 * shop and view model.
 */
package jp.co.pridavia.okuru.ui.orderhistory

import android.app.Application
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import app.orderhistory.RefreshOrderHistoryFunction
import jp.co.pridavia.okuru.standin.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderHistoryViewModelTest {

    private val shop = OrderTestShop()
    /**
     * Built from the shop's API when the instance is created, which is before any test has set up
     * orders.
     */
    private val viewModel = OrderHistoryViewModel(shop.api, RuntimeEnvironment.getApplication())

    @After
    fun stop() = shop.stop()

    @Test
    fun placedOrdersAreListedAndACartIsNot() {
        val placed = shop.placedOrder()
        // The cart order is made on purpose, so that single() below proves only the placed order
        // is listed.
        shop.cartOrder()
        viewModel.fetchOrderHistory()
        waitFor { viewModel.orders.value != null }
        val order = viewModel.orders.value!!.single()
        assertEquals(placed, order.id)
        assertEquals(1, order.lineItems.size)
        assertTrue(order.allowCancel)
        assertNull(order.trackingInfo)
    }

    @Test
    fun cancellingAnOrderRefetchesTheHistoryWithItNoLongerCancellable() {
        val placed = shop.placedOrder()
        // What OrderHistoryClickListener does for the dialog's OK button.
        viewModel.subscribeSingle(viewModel.api.deleteOrder(placed), RefreshOrderHistoryFunction(viewModel))
        // No fetch is called in this test, so orders can only be filled by the refetch that the
        // refresh function runs after the delete.
        waitFor { viewModel.orders.value != null }
        assertEquals(true, viewModel.loading.value)
        assertFalse(viewModel.orders.value!!.single().allowCancel)
    }

    @Test
    fun aPaidOrderCannotBeCancelledAndStaysListed() {
        val placed = shop.placedOrder()
        ShopServer.setPaid(placed)
        viewModel.fetchOrderHistory()
        waitFor { viewModel.orders.value != null }
        assertFalse(viewModel.orders.value!!.single().allowCancel)
        viewModel.subscribeSingle(viewModel.api.deleteOrder(placed), RefreshOrderHistoryFunction(viewModel))
        // orders is already set by the earlier fetch and cannot mark the end of the delete, so the
        // test waits on loadingLiveData instead.
        waitFor { viewModel.loadingLiveData.value == false }
        // The refusal runs no refetch, and the server still lists the order.
        assertEquals(null, viewModel.loading.value)
        // The server is asked directly with a blocking call, which bypasses the view model's
        // state.
        assertEquals(placed, viewModel.api.getOrderHistory().blockingGet().orders.single().id)
    }

    @Test
    fun aShippedOrderCarriesTheTrackingPageThatTheTrackButtonOpens() {
        val placed = shop.placedOrder()
        ShopServer.setPaid(placed)
        ShopServer.setShipped(placed)
        viewModel.fetchOrderHistory()
        waitFor { viewModel.orders.value != null }
        val tracking = viewModel.orders.value!!.single().trackingInfo!!
        assertTrue(tracking.allowTracking)
        // ShopServer.start() gives the server's base URL, so for order 12 the expected link is
        // that URL followed by /tracking/R12.
        assertEquals("${ShopServer.start()}/tracking/R$placed", tracking.trackingUrl)
    }
}
