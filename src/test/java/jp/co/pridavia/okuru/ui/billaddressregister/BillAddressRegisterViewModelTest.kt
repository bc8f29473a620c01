/*
 * Tests BillAddressRegisterViewModel for orders created in OrderTestShop. It covers the zip lookup
 * filling the form, saving the bill address moving the order's status, reading the address back
 * into a new form, a wrong zip code's error, and the validator's count for an empty form. Zip
 * lookups run asynchronously, and tests wait for GlobalFlags.enabled to turn false. stop resets
 * the flag so a failed test does not leave it set.
 */
package jp.co.pridavia.okuru.ui.billaddressregister

import android.app.Application
import app.billaddress.listeners.OrderStatusResultHandler
import app.marker.empty.Prefecture
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.OrderPayload
import app.state.GlobalFlags
import app.validation.FormValidator
import jp.co.pridavia.okuru.data.api.response.OrderStatus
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
class BillAddressRegisterViewModelTest {

    private val shop = OrderTestShop()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        GlobalFlags.enabled = false
        shop.stop()
    }

    /**
     * Each view model is tied to one order id, so a second view model for the same id reads what
     * the first one saved.
     */
    private fun viewModelFor(orderId: Int) =
        BillAddressRegisterViewModel(shop.api, shop.zipApi, OrderPayload(orderId, 0, ProductType.box_s, null), context, FormValidator(context))

    @Test
    fun theZipCodeFillsTheFormAndTheSavedAddressMovesTheOrderOnToTheShippingAddress() {
        // The order is checked out before its bill address is sent.
        val orderId = shop.cartOrder()
        shop.api.checkoutOrder(orderId).blockingGet()
        val viewModel = viewModelFor(orderId)
        val form = viewModel.addressState
        form.lastName.set("山田"); form.firstName.set("花子"); form.zipCode.set("1000001")
        form.address1.set("1-1"); form.phone1.set("03"); form.phone2.set("1234"); form.phone3.set("5678")
        // onInput starts the lookup for these seven digits. The city and the prefecture come from
        // its answer.
        viewModel.onInput("1000001")
        waitFor { !GlobalFlags.enabled }
        assertEquals("千代田区千代田", form.city.get())
        assertEquals(Prefecture.Tokyo, viewModel.address.value)
        assertTrue(viewModel.validator.validateAddress(form).isEmpty())

        // What BillAddressRegisterActivity.saveBillAddress sends.
        val body = shop.json(mapOf("bill_address_attributes" to form.buildAddress()!!.toMap(), "save_user_address" to true))
        // OrderStatusResultHandler puts the server's answer into orderStatus, which waitFor polls.
        viewModel.subscribeWithOptions(viewModel.api.updateBillAddress(orderId, body), OrderStatusResultHandler(viewModel), viewModel.toContinueHandler())
        waitFor { viewModel.orderStatus.value != null }
        // The status the shop gives once the bill address is saved.
        assertEquals(OrderStatus.SolroRix, viewModel.orderStatus.value)

        // Back on the screen, the order's bill address fills a new form.
        val again = viewModelFor(orderId)
        // fetchOrders reads the order's saved bill address into a fresh form.
        again.fetchOrders()
        waitFor { again.addressState.lastName.get() == "山田" }
        assertEquals(Prefecture.Tokyo, again.address.value)
    }

    @Test
    fun aWrongZipCodeShowsTheServersMessageAndReleasesTheLookup() {
        val viewModel = viewModelFor(shop.cartOrder())
        // A three-digit zip code: the shop's error message reaches errorLiveData, and the city
        // stays empty.
        viewModel.onInput("123")
        waitFor { !GlobalFlags.enabled }
        assertEquals("郵便番号の桁数が不正です。", viewModel.errorLiveData.value)
        assertEquals("", viewModel.addressState.city.get())
    }

    @Test
    fun anIncompleteFormListsEachMissingField() {
        val viewModel = viewModelFor(shop.cartOrder())
        val errors = viewModel.validator.validateAddress(viewModel.addressState)
        // names, zip code, prefecture, city, address1 and the three phone parts
        assertEquals(9, errors.size)
    }
}
