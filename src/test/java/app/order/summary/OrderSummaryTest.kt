/*
 * Checks OrderSummary's item labels and formatted total for a coupon order fetched from the
 * ShopServer through OrderTestShop, and its empty results before any orders are set. Orders are
 * given by assigning summary.orders after construction, and the labels are read only after that.
 */
package app.order.summary

import android.app.Application
import app.order.OrderTestShop
import app.order.payload.OrderPayload
import jp.co.pridavia.okuru.data.config.ProductType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The coupon order's summary on the confirmation screen: one item free, the rest paid for.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderSummaryTest {

    private val shop = OrderTestShop()

    @After
    fun stop() = shop.stop()

    @Test
    fun aCouponOrderOfThreeShowsOneFreeAndTwoPaidAndTheTotalAfterTheDiscount() {
        val orderId = shop.cartOrder()
        // Raises the quantity to 3 before the coupon is posted, so the summary has one free item
        // and two extra ones.
        shop.api.putQuantity(orderId, 0, 3).blockingGet()
        assertTrue(shop.api.postCoupon(orderId, "WELCOME").blockingGet().result)
        // The payload carries the same coupon code and order id, and its code comes back through
        // lazyPayloadId.
        val summary = OrderSummary(RuntimeEnvironment.getApplication(), OrderPayload.CouponOrderPayload("WELCOME", orderId, 0, ProductType.box_s), null)
        summary.orders = shop.api.getOrders(orderId).blockingGet()

        val name = summary.firstItemDetail()!!.name
        assertTrue(summary.hasExtraQuantity())
        assertEquals("$name (free) × 1", summary.freeItemLabel())
        assertEquals("$name (additional) × 2", summary.itemLabel())
        // 3 × 1100 with the coupon's adjustment of -500 added.
        assertEquals("2,800円", summary.formattedTotalPrice())
        assertEquals("WELCOME", summary.lazyPayloadId.value)
    }

    @Test
    fun oneItemHasNoExtraQuantityAndNoOrdersGiveEmptyLabels() {
        // With orders never assigned, there is no extra quantity and itemLabel is empty. A plain
        // cart order of quantity 1 still has no extra quantity.
        val summary = OrderSummary(RuntimeEnvironment.getApplication(), OrderPayload(0, 0, ProductType.box_s, null), null)
        assertFalse(summary.hasExtraQuantity())
        assertEquals("", summary.itemLabel())
        summary.orders = shop.api.getOrders(shop.cartOrder()).blockingGet()
        assertFalse(summary.hasExtraQuantity())
    }
}
