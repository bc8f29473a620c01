/*
 * Deletes a shipping address through ShipmentRegisterActivity against ShopServer. start() resets
 * the server, logs in a guest and opens the Order payload scope with an OrderPayload for box_s.
 * confirmDelete builds the screen, presses the confirm dialog's positive button and waits until
 * errorEvent gets a value. The test deletes a registered address, then repeats the same intent
 * once the address is gone. The first delete closes the screen with RESULT_OK; the second leaves
 * it open.
 */
package jp.co.pridavia.okuru.ui.shipmentregister

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import app.common.event.AuthManager
import app.data.repository.OkuruApi
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.OrderPayload
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.state.GlobalFlags
import app.util.payloadScope
import com.google.gson.Gson
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.standin.ShopServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Job: deleting a shipping address. The address screen opened on a registered address asks to
 * confirm and deletes it at the shop; the screen closes once the shop has deleted it, and stays
 * when there was nothing left to delete.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class ShipmentAddressDeleteShopTest {

    /**
     * Assigned in start() from Koin, after the server is running.
     */
    private lateinit var api: OkuruApi

    @Before
    fun start() {
        // PreferenceHolder needs a context before anything reads or writes preferences, such as
        // the credentials stored below.
        PreferenceHolder.setContext(RuntimeEnvironment.getApplication())
        ShopServer.reset()
        ShopServer.start()
        GlobalFlags.enabled = false
        val koin = GlobalContext.get()
        api = koin.get()
        koin.get<AuthManager>().saveCredentials(api.authenticateGuest("device-1", "fcm-1", "Android").blockingGet().authenticationToken, null)
        // The order scope as the order screens open it.
        ProductTypeHolder.productType = ProductType.box_s
        // The parameters (0, 0, box_s, null) follow the OrderPayload constructor used in the
        // view-model tests.
        koin.payloadScope(PayloadMode.Order).get<OrderPayload>(OrderPayload::class, null) { parametersOf(0, 0, ProductType.box_s, null) }
    }

    @After
    fun stop() = ShopServer.stop()

    private fun confirmDelete(intent: Intent): ShipmentRegisterActivity {
        val activity = Robolectric.buildActivity(ShipmentRegisterActivity::class.java, intent).setup().get()
        // finishEvent is cleared after setup, so any value it gets later comes from the confirmed
        // delete.
        activity.viewModel.finishEvent.value = null
        // The latest alert dialog is the confirmation the screen showed while being set up.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The wait ends as soon as errorEvent has any value; only the second delete's value is
        // asserted.
        waitFor { activity.viewModel.errorEvent.value != null }
        return activity
    }

    @Test
    fun aRegisteredAddressIsDeletedAndASecondDeleteFindsNothing() {
        // Passing 0 as the address id registers a new address, as in the view-model tests.
        val tokyo = mapOf("firstname" to "太郎", "lastname" to "山田", "zipcode" to "1000001", "city" to "千代田区千代田",
            "address1" to "1-1", "phone1" to "03", "phone2" to "1234", "phone3" to "5678", "state_code" to "13")
        api.registerAddress(0, Gson().toJson(tokyo).toRequestBody("application/json".toMediaType())).blockingGet()
        // single() also checks that the shop holds exactly one address before the delete.
        val address = api.getAddresses().blockingGet().address!!.single()
        val intent = Intent(GlobalContext.get().get<android.content.Context>(), ShipmentRegisterActivity::class.java)
            .putExtra("PARAM_ADDRESS", address)

        val deleted = confirmDelete(intent)
        // The delete button is there for a registered address only.
        assertTrue(deleted.binding.okButton.isEnabled)
        // The same intent without the address extra: with no registered address the button is
        // disabled.
        val blank = Intent(intent).apply { removeExtra("PARAM_ADDRESS") }
        assertFalse(Robolectric.buildActivity(ShipmentRegisterActivity::class.java, blank).setup().get().binding.okButton.isEnabled)
        assertTrue(deleted.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(deleted).resultCode)
        assertTrue(api.getAddresses().blockingGet().address!!.isEmpty())

        // Cleared again so the second run of confirmDelete starts from the same flag state as the
        // first.
        GlobalFlags.enabled = false
        val again = confirmDelete(intent)
        // The address is already gone: errorEvent is false and the screen does not finish.
        assertEquals(false, again.viewModel.errorEvent.value)
        assertFalse(again.isFinishing)
    }
}
