/*
 * Drives ShinnichiyaDescriptionActivity under Robolectric, with the shop server reset and started
 * for each test. submit builds the activity, fills its view model with a product and a coupon
 * code, and fires the listener's onCancel. It then waits until isLoading gets a value, which here
 * serves as the outcome: true for an accepted code, false for a refused one. The accepted case
 * then reads the calendar from the select payload scope and inspects the next started activity.
 */
package app.campaign.shinnichiya.description

import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.PayloadMode
import app.order.payload.SelectPayload
import app.state.GlobalFlags
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.data.api.response.Product
import jp.co.pridavia.okuru.standin.ShopServer
import jp.co.pridavia.okuru.ui.campaign.shinnichiya.description.ShinnichiyaDescriptionActivity
import jp.co.pridavia.okuru.ui.quatevex.QuateVexSelectActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job: the collaboration calendar's coupon screen. The coupon entered is checked with the shop for
 * the collaboration's product type; an accepted one goes into the calendar to be made and opens the
 * front design selection, a refused one opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class ShinnichiyaCouponShopTest {

    /**
     * Product id 1 with slug shinnichiya_clear_case_s; an accepted coupon should put this id on
     * the calendar.
     */
    private val product = Product(
        1, listOf("shinnichiya"), "shinnichiya_clear_case_s", "Clear case", null, null, emptyList(), "", 0,
        null, null, null, null, null, null,
    )

    @Before
    fun start() {
        ShopServer.reset()
        ShopServer.start()
        GlobalFlags.enabled = false
    }

    @After
    fun stop() = ShopServer.stop()

    private fun submit(code: String): ShinnichiyaDescriptionActivity {
        val activity = Robolectric.buildActivity(ShinnichiyaDescriptionActivity::class.java).setup().get()
        activity.viewModel.product.value = product
        activity.viewModel.text.value = code
        // Calling onCancel on the state holder's listener starts the coupon check, and the
        // listener must already be set once setup() returns.
        activity.viewModel.stateHolder.listener!!.onCancel()
        waitFor { activity.viewModel.isLoading.value != null }
        return activity
    }

    @Test
    fun anAcceptedCouponGoesIntoTheCalendarAndARefusedOneOpensNothing() {
        val accepted = submit("POSTER")
        assertEquals(true, accepted.viewModel.isLoading.value)
        val calendar = (GlobalContext.get().payloadScope(PayloadMode.Select).get<SelectPayload>() as SelectPayload.CalendarSelectPayload).calendar
        assertEquals("POSTER" to 1, calendar.couponCode to calendar.productId)
        val next = shadowOf(accepted).nextStartedActivity
        assertEquals(QuateVexSelectActivity::class.java.name, next.component!!.className)
        // The product id also travels to QuateVexSelectActivity as PARAM_PRODUCT_ID.
        assertEquals(1, next.getIntExtra("PARAM_PRODUCT_ID", 0))

        // The refused code runs on a second, fresh activity, while the server keeps its state from
        // the first submit, since it is reset only before each test.
        val refused = submit("OMAKE2020")
        assertEquals(false, refused.viewModel.isLoading.value)
        assertNull(shadowOf(refused).nextStartedActivity)
    }
}
