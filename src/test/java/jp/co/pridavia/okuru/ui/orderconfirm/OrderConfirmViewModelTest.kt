/*
 * Robolectric tests, on SDK 35, of the order-confirm view model over an OrderTestShop that is
 * created before each test and stopped after it. Each test places an order, builds the view model
 * from an OrderPayload with that id, fetches the orders and waits until they arrive. It then reads
 * the view model's accessors and binds it into a generated data-binding layout to check what the
 * views show. The first test goes on to complete the order; the second checks the visibility of
 * the zozo layout's payment and shipment parts.
 */
package jp.co.pridavia.okuru.ui.orderconfirm

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import app.databinding.OrderConfirmBinding
import app.databinding.OrderConfirmBinding2
import app.databinding.OrderZozoConfirmBaseBinding
import app.databinding.OrderZozoConfirmBinding
import app.ixritra.page.OrderItemLabels
import app.order.OrderTestShop
import app.order.payload.OrderPayload
import jp.co.pridavia.okuru.data.config.ProductType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Confirming an order (job 55): the screen's view model shows the order as the shop's server
 * stand-in holds it (items, addresses, payment) and completes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class OrderConfirmViewModelTest {

    /**
     * Set in start, so each test works against its own shop.
     */
    private lateinit var shop: OrderTestShop

    @Before
    fun start() {
        shop = OrderTestShop()
    }

    @After
    fun stop() {
        shop.stop()
    }

    @Test
    fun aPlacedOrderIsShownWithItsAddressesAndPaymentAndThenCompleted() {
        val orderId = shop.placedOrder()
        val payload = OrderPayload(orderId, 0, ProductType.mothers_day_2019_photo_canvas_m_single, null)
        val viewModel = OrderConfirmViewModel(shop.api, payload, RuntimeEnvironment.getApplication(), null)

        viewModel.fetchOrders()
        // fetchOrders answers asynchronously, and every accessor below reads from orders.value
        // once it is set.
        OrderTestShop.waitFor { viewModel.orders.value != null }

        // The expected name, city and payment method id 2 are the ones the shop gives a placed
        // order.
        assertEquals("山田", viewModel.getBillAddress()!!.lastName)
        assertEquals("千代田区千代田", viewModel.getShipAddress()!!.city)
        assertEquals(2, viewModel.getPaymentMethod()!!.id)
        assertEquals(viewModel.orders.value!!.lineItems.first(), viewModel.getFirstLineItem())
        // The screen's contents show the first line item in their product row.
        val binding = OrderConfirmBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false) as OrderConfirmBinding2
        binding.viewModel = viewModel
        // Data binding applies variable changes on a later frame, so the bindings are forced to
        // run now, before the text is read.
        binding.executePendingBindings()
        assertEquals(viewModel.getFirstLineItem()!!.name, binding.productLayout.nameText.text.toString())

        viewModel.completeOrder()
        // Read with no wait, so completeOrder has already set orderCompleted by the time it
        // returns.
        assertEquals(true, viewModel.orderCompleted.value)
    }

    @Test
    fun theZozoContentsOfAPaidOrderShowItsPaymentAndNoIconWithoutAMessage() {
        val orderId = shop.placedOrder()
        val app = RuntimeEnvironment.getApplication()
        val payload = OrderPayload(orderId, 0, ProductType.zozoOmake, null)
        val viewModel = OrderConfirmViewModel(shop.api, payload, app, null)
        viewModel.fetchOrders()
        OrderTestShop.waitFor { viewModel.orders.value != null }
        // The order carries a positive total, which is the paid case whose payment part should
        // show.
        assertTrue(viewModel.getAmount()!!.total > 0)

        // Bound as OrderConfirmZozoContentsFragment binds it.
        val binding = OrderZozoConfirmBaseBinding.inflate(LayoutInflater.from(app), null, false) as OrderZozoConfirmBinding
        binding.viewModel = viewModel
        // The presenter is built apart from the view model and gets the already fetched orders, so
        // both read the same order.
        binding.setPresenter(OrderItemLabels(app, payload, null).apply { orders = viewModel.orders.value })
        binding.executePendingBindings()

        assertEquals(View.VISIBLE, binding.paymentContainer.visibility)
        // The order has no message, so the shipment icon stays gone while the payment container
        // shows.
        assertEquals(View.GONE, binding.shipmentIcon.visibility)
    }
}
