/*
 * Places an order in the shop and loads it through OrderHistoryViewModel. It then binds that
 * order's history row as the adapter binds it and checks the texts and the cancel button. A click
 * on the button must store the same order as selectedOrder.
 */
package app.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.orderhistory.OrderHistoryViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A row of the order history, bound as OrderHistoryActivity's adapter binds it.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class OrderHistoryLineItemBindingTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own shop; stop releases it
     * afterwards.
     */
    private val shop = OrderTestShop()

    @After
    fun stop() = shop.stop()

    @Test
    fun aPlacedOrderShowsItsItemAndItsCancelButtonPicksTheOrderForCancelling() {
        val placed = shop.placedOrder()
        val viewModel = OrderHistoryViewModel(shop.api, RuntimeEnvironment.getApplication())
        viewModel.fetchOrderHistory()
        waitFor { viewModel.orders.value != null }
        val order = viewModel.orders.value!!.single()

        val root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.order_history_layout, null, false)
        val binding = OrderHistoryLineItemBinding(null, root)
        binding.setOrder(order)
        // firstOrNull binds null for an order without items instead of throwing.
        binding.setLineItem(order.lineItems.firstOrNull())
        binding.setTrackingInfo(order.trackingInfo)
        binding.setViewModel(viewModel)
        binding.executePendingBindings()

        // The view ids do not match their contents: dateView holds the item's name, priceView the
        // order number prefixed with R, and quantityView the status text.
        assertEquals(order.lineItems.single().name, binding.dateView.text.toString())
        assertEquals("注文番号 R$placed", binding.priceView.text.toString())
        assertEquals("お支払い待ち", binding.quantityView.text.toString())
        assertEquals(View.VISIBLE, binding.actionButton.visibility)

        binding.actionButton.performClick()
        // assertSame checks identity: the click passes the bound order object itself.
        assertSame(order, viewModel.selectedOrder.value)
    }
}
