/*
 * Each test calls bindOrderResult on a GenerateJobHost. Its context is the test application, and
 * its API and count are the shop API and the id to order. The test then pumps the main looper for
 * up to five seconds until the callback hands back the line item, success flag and error.
 * Afterwards it reads the order back from the shop to check its line items, or, in the failure
 * case, stops the server before ordering.
 */
package app.calendar.jobs

import android.app.Application
import android.content.Context
import android.os.Looper
import app.data.repository.OkuruApi
import app.data.repository.bindOrderResult
import app.order.OrderTestShop
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.standin.ShopServer
import kotlinx.coroutines.runBlocking
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Ordering a generated variant (bindOrderResult): OrderStartCoroutine posts the order with the
 * Jalnevel flags, then the variant's line item is added to it, against the shop's server stand-in;
 * a photo calendar is ordered under its calendar's id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class OrderStartTest {

    @Before
    fun preferences() {
        // As OkuruApplication does; the order reads the Jalnevel settings through it.
        PreferenceHolder.setContext(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        // Each test makes its own OrderTestShop, so teardown stops the server through ShopServer
        // directly.
        ShopServer.stop()
    }

    private fun order(api: OkuruApi, variant: Int): Triple<OrderLineItem?, Boolean, Throwable?> {
        val host = object : GenerateJobHost {
            override fun getContext(): Context = RuntimeEnvironment.getApplication()
            // The second value is what gets ordered: a variant id in one test, a calendar id in
            // another.
            override fun getApiAndCount(): Pair<OkuruApi, Int> = api to variant
        }
        var result: Triple<OrderLineItem?, Boolean, Throwable?>? = null
        host.bindOrderResult { item, success, error -> result = Triple(item, success, error) }
        val until = System.currentTimeMillis() + 5_000
        while (result == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // If no callback arrives within five seconds, result stays null and the !! throws, failing
        // the test.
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
        // The new order holds exactly the one line item the callback named.
        assertEquals(listOf(item.lineItemId), lineItems.map { it.id })
    }

    @Test
    fun aPhotoCalendarIsOrderedAsTheProductOfItsFront() {
        val shop = OrderTestShop()
        // a wall calendar (product 2) on a front the shop offers for it, posted as the app posts it
        val front = runBlocking { shop.api.getFronts(2) }.productFronts.first()
        val calendar = Calendar(productId = 2, productFrontId = front.id, startMonth = "2027-01")
        val calendarId = shop.api.uploadCalendar(shop.json(calendar.convertToRequestParemeters())).blockingGet().id

        val (item, success, _) = order(shop.api, calendarId)

        assertTrue(success)
        val lineItem = shop.api.getOrders(item!!.orderId).blockingGet().lineItems.single()
        // The line item carries the calendar's product: slug wall and price 1200.
        assertEquals(Triple("wall", "壁掛けカレンダー", 1200), Triple(lineItem.slug, lineItem.name, lineItem.price))
    }

    @Test
    fun anOrderTheServerRefusesReportsTheError() {
        val shop = OrderTestShop()
        // Stopping the server before ordering makes the post fail, so the callback gets no item,
        // false and an error.
        ShopServer.stop()

        val (item, success, error) = order(shop.api, 1)

        assertEquals(false, success)
        assertNull(item)
        assertNotNull(error)
    }
}
