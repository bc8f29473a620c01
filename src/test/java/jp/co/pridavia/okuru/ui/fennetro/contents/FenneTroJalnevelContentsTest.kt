package jp.co.pridavia.okuru.ui.fennetro.contents

import app.common.event.AuthManager
import app.data.repository.OkuruApi
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.OrderPayload
import app.order.payload.PayloadMode
import app.util.payloadScope
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import org.koin.core.parameter.parametersOf
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.standin.ShopServer
import jp.co.pridavia.okuru.ui.fennetro.FenneTroActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 50 for the Jalnevel calendars: the quantity screen shows the Jalnevel contents, whose
 * observer hands the loaded order to its labels.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class FenneTroJalnevelContentsTest {

    @Before
    fun start() {
        // PreferenceHolder needs a context before any preference-backed property is read.
        PreferenceHolder.setContext(RuntimeEnvironment.getApplication())
        ShopServer.reset()
        ShopServer.start()
    }

    @After
    fun stop() = ShopServer.stop()

    /** The order scope as the previews fill it before openFenneTro: its payload built with the order's numbers. */
    private fun cartOrder(type: ProductType) {
        // Takes the API and AuthManager from the running Koin graph, the same instances the screen
        // resolves later.
        val koin = GlobalContext.get()
        val api = koin.get<OkuruApi>()
        // Signs in as a guest and saves the returned token as the credentials before the order is
        // created.
        koin.get<AuthManager>().saveCredentials(api.authenticateGuest("device-1", "fcm-1", "Android").blockingGet().authenticationToken, null)
        val variant = api.generateVariant(1, null).blockingGet().variant.id
        // The order is created with the owner flag on and premium off, whatever product type is
        // passed.
        val json = """{"is_jalnevel_owner":true,"is_jalnevel_premium":false}""".toRequestBody("application/json".toMediaType())
        val orderId = api.generateOrders(json).blockingGet().order.id
        api.generateLineItems(orderId, variant, 1).blockingGet()
        // Creates the OrderPayload in the Order scope from the order id, variant id, product type
        // and null; the screen reads this payload.
        koin.payloadScope(PayloadMode.Order).get<OrderPayload>(OrderPayload::class, null) { parametersOf(orderId, variant, type, null) }
    }

    @Test
    fun aJalnevelCalendarOrderShowsTheJalnevelContentsWithTheLoadedOrder() {
        cartOrder(ProductType.jalnevel_calendar)

        val activity = Robolectric.buildActivity(FenneTroActivity::class.java).setup().get()

        // The contents fragment sits in contentsLayout, and its class shows which contents the
        // screen chose.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.contentsLayout)
        assertTrue(fragment is FenneTroJalnevelContentsFragment)
        fragment as FenneTroJalnevelContentsFragment
        // The order loads asynchronously, so waitFor polls until the presenter has it.
        waitFor { fragment.presenter.orders != null }
        // Quantity 1 matches the single line item created in cartOrder.
        assertEquals(1, fragment.presenter.orders!!.quantity())
    }

    @Test
    fun anotherCalendarOrderKeepsThePlainContents() {
        // box_s, with the same owner flags, still gets the plain fragment, so the choice follows
        // the product type.
        cartOrder(ProductType.box_s)

        val activity = Robolectric.buildActivity(FenneTroActivity::class.java).setup().get()

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.contentsLayout) is FenneTroContentsFragment)
    }
}
