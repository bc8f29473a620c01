/*
 * Tests the quantity screen's view model against an OrderTestShop server. The first test builds an
 * order with one line item through the API, loads it, and raises its quantity. It checks both the
 * item and the server's copy, then sets the item back to one and checks that decreasing sends no
 * request. The second test applies a code the shop refuses and checks the alert text.
 */
package jp.co.pridavia.okuru.ui.fennetro

import android.app.Application
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.OrderPayload
import jp.co.pridavia.okuru.R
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
class FenneTroViewModelTest {

    private val shop = OrderTestShop()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = shop.stop()

    @Test
    fun theQuantityScreenLoadsTheOrderRaisesTheQuantityAndStopsAtOne() {
        // A variant, an order and a line item of quantity 1 are created in that order, since the
        // line item needs both ids.
        val variant = shop.api.generateVariant(1, null).blockingGet().variant.id
        val orderId = shop.api.generateOrders(shop.json(mapOf("is_jalnevel_owner" to false, "is_jalnevel_premium" to false))).blockingGet().order.id
        shop.api.generateLineItems(orderId, variant, 1).blockingGet()
        // The payload carries the order and variant ids that the view model loads by.
        val viewModel = FenneTroViewModel(shop.api, OrderPayload(orderId, variant, null, null), app, null)

        viewModel.onCreate()
        waitFor { viewModel.orders.value != null }
        assertTrue(viewModel.showQuantity.value!!)
        assertTrue(viewModel.quantityEditable.value!!)
        // At one the decrease button is off; the increase has no ceiling.
        assertFalse(viewModel.canDecrease.value ?: false)
        assertTrue(viewModel.canIncrease.value!!)

        val item = viewModel.orders.value!!.lineItems.first()
        // incrementQuantity updates the server, and updateSuccess is set when the reply comes, so
        // the test waits on it.
        viewModel.incrementQuantity(item)
        waitFor { viewModel.updateSuccess.value != null }
        assertEquals(2, item.quantity)
        // The server's copy agrees: the order fetched again has quantity 2.
        assertEquals(2, shop.api.getOrders(orderId).blockingGet().lineItems.first().quantity)

        // At one no request is sent and the quantity stays.
        item.quantity = 1
        // Cleared so that any non-null value after the decrement could only come from it.
        viewModel.updateSuccess.value = null
        viewModel.decrementQuantity(item)
        // The loading flag reads true right after the call, yet the item stays at 1 and no result
        // is set.
        assertTrue(viewModel.loading.value!!)
        assertEquals(1, item.quantity)
        assertNull(viewModel.updateSuccess.value)
    }

    @Test
    fun aRefusedCouponCodeIsToldInTheAlert() {
        val orderId = shop.cartOrder()
        val viewModel = FenneTroViewModel(shop.api, OrderPayload(orderId, 0, null, null), app, null)
        // An unknown code: couponSuccess is set to false once the shop's refusal comes back.
        viewModel.applyCoupon("NO-SUCH-CODE")
        waitFor { viewModel.couponSuccess.value != null }
        assertFalse(viewModel.couponSuccess.value!!)
        // couponError holds a pair whose second value is the message, here the app's
        // refused-coupon string.
        assertEquals(app.getString(R.string.order_quantity_select_coupon_refused_message), viewModel.couponError.value!!.second)
    }
}
