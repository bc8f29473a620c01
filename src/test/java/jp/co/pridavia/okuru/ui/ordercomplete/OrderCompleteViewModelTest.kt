/*
 * Robolectric tests of the order-complete screen against an OrderTestShop. One test builds the
 * view model directly from a coupon payload and checks the banner and the messaging topics. The
 * other starts Koin with an Order scope that holds an OrderPayload and the view model, so the
 * activity can resolve both, and then checks the screen's texts. The @After stops Koin before it
 * stops the shop, so no global Koin context is carried into the next test.
 */
package jp.co.pridavia.okuru.ui.ordercomplete

import android.app.Application
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import app.enums.EnumHelper
import app.order.payload.OrderPayload
import app.order.payload.PayloadMode
import app.util.payloadScope
import com.google.firebase.messaging.FirebaseMessaging
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderCompleteViewModelTest {

    private val shop = OrderTestShop()

    @After
    fun stop() {
        stopKoin()
        shop.stop()
    }

    @Test
    fun aPlacedOrderShowsTheServersBannerAndMovesToTheOrderedTopics() {
        val orderId = shop.placedOrder()
        // The order id travels in the payload's quantity field.
        val payload = OrderPayload.CouponOrderPayload("WELCOME", orderId, 0, ProductType.box_s)
        val viewModel = OrderCompleteViewModel(shop.api, payload, RuntimeEnvironment.getApplication())
        viewModel.onCreate()
        // The banner comes from the server after onCreate, so the test polls for it before it
        // checks that the image URL is non-empty.
        waitFor { viewModel.banner.value != null }
        assertTrue(viewModel.banner.value!!.imageUrl.isNotEmpty())
        val topics = FirebaseMessaging.getInstance().subscribedTopics()
        // A coupon order leaves topics 2 and 4 for 1 and 3.
        assertEquals(listOf(true, false, true, false), (1..4).map { EnumHelper.getCalendarName(it) + "_Android" in topics })
    }

    @Test
    fun theScreenTitlesTheDeliveryNoteAndShowsItsDetailBelowIt() {
        val app = RuntimeEnvironment.getApplication()
        val orderId = shop.placedOrder()
        // The Order scope as the order screens leave it when the order completes.
        startKoin {
            modules(module {
                scope(named(PayloadMode.Order)) {
                    scoped { OrderPayload(orderId, 0, ProductType.box_s, null) }
                    viewModel { OrderCompleteViewModel(shop.api, get(), app) }
                }
            })
        }
        // The Order scope is asked for before the activity is built, so the scoped payload and
        // view model are already there when the activity looks them up.
        GlobalContext.get().payloadScope(PayloadMode.Order)

        // setup() drives the activity through create, start and resume, so the binding is filled
        // before the texts are read.
        val activity = Robolectric.buildActivity(OrderCompleteActivity::class.java).setup().get()

        // Both texts are compared against string resources rather than literals, so the test
        // follows the app's resources.
        assertEquals(app.getString(R.string.order_complete_delivery_title), activity.binding.titleText.text.toString())
        assertEquals(app.getString(R.string.order_complete_delivery_detail), activity.binding.messageText.text.toString())
    }
}
