package jp.co.pridavia.okuru.ui.ordercomplete

import android.app.Application
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import app.enums.EnumHelper
import app.order.payload.OrderPayload
import com.google.firebase.messaging.FirebaseMessaging
import jp.co.pridavia.okuru.data.config.ProductType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderCompleteViewModelTest {

    private val shop = OrderTestShop()

    @After
    fun stop() = shop.stop()

    @Test
    fun aPlacedOrderShowsTheServersBannerAndMovesToTheOrderedTopics() {
        val orderId = shop.placedOrder()
        // The order id travels in the payload's quantity field.
        val payload = OrderPayload.CouponOrderPayload("WELCOME", orderId, 0, ProductType.box_s)
        val viewModel = OrderCompleteViewModel(shop.api, payload, RuntimeEnvironment.getApplication())
        viewModel.onCreate()
        waitFor { viewModel.banner.value != null }
        assertTrue(viewModel.banner.value!!.imageUrl.isNotEmpty())
        val topics = FirebaseMessaging.getInstance().subscribedTopics()
        // A coupon order leaves topics 2 and 4 for 1 and 3.
        assertEquals(listOf(true, false, true, false), (1..4).map { EnumHelper.getCalendarName(it) + "_Android" in topics })
    }
}
