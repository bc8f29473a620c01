package app.calendar.jobs

import android.app.Application
import android.content.Context
import android.os.Looper
import app.data.repository.OkuruApi
import app.data.repository.bindOrderResult
import app.order.OrderTestShop
import jp.co.pridavia.okuru.standin.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Ordering a generated variant (bindOrderResult): OrderStartCoroutine posts the order with the
 * Jalnevel flags, then the variant's line item is added to it, against the shop's server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class OrderStartTest {

    @After
    fun stop() {
        ShopServer.stop()
    }

    private fun order(api: OkuruApi, variant: Int): Triple<OrderLineItem?, Boolean, Throwable?> {
        val host = object : GenerateJobHost {
            override fun getContext(): Context = RuntimeEnvironment.getApplication()
            override fun getApiAndCount(): Pair<OkuruApi, Int> = api to variant
        }
        var result: Triple<OrderLineItem?, Boolean, Throwable?>? = null
        host.bindOrderResult { item, success, error -> result = Triple(item, success, error) }
        val until = System.currentTimeMillis() + 5_000
        while (result == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    @Test
    fun theVariantIsOrderedAsALineItemOfANewOrder() {
        val shop = OrderTestShop()
        val variant = shop.api.generateVariant(1, null).blockingGet().variant.id

        val (item, success, error) = order(shop.api, variant)

        assertTrue(success)
        assertNull(error)
        val lineItems = shop.api.getOrders(item!!.orderId).blockingGet().lineItems
        assertEquals(listOf(item.lineItemId), lineItems.map { it.id })
    }

    @Test
    fun anOrderTheServerRefusesReportsTheError() {
        val shop = OrderTestShop()
        ShopServer.stop()

        val (item, success, error) = order(shop.api, 1)

        assertEquals(false, success)
        assertNull(item)
        assertNotNull(error)
    }
}
