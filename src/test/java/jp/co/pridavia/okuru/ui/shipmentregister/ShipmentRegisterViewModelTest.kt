/*
 * Tests ShipmentRegisterViewModel directly, built over OrderTestShop's API and zip-code API with a
 * zero-id OrderPayload. For a new address the form is filled, onInput looks up the zip code to set
 * the prefecture and city, and the body from toRequestBody is registered at the shop. For an
 * existing address, setting address switches to edit mode and keeps its id. An incomplete form
 * makes toRequestBody throw.
 */
package jp.co.pridavia.okuru.ui.shipmentregister

import android.app.Application
import app.marker.empty.Prefecture
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.OrderPayload
import app.state.GlobalFlags
import app.validation.FormValidator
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShipmentRegisterViewModelTest {

    private val shop = OrderTestShop()
    private val context = RuntimeEnvironment.getApplication()

    /**
     * GlobalFlags is cleared so a value left by one test does not carry into the next; the shop is
     * then stopped.
     */
    @After
    fun stop() {
        GlobalFlags.enabled = false
        shop.stop()
    }

    /**
     * Each call builds a new view model; both ids in the OrderPayload are 0.
     */
    private fun viewModel() =
        ShipmentRegisterViewModel(shop.api, shop.zipApi, OrderPayload(0, 0, ProductType.box_s, null), context, FormValidator(context))

    @Test
    fun aNewAddressIsFilledFromItsZipCodeAndSaved() {
        // addressedOrder leaves one address at the shop first, so the new address comes second in
        // the list.
        shop.addressedOrder()
        val viewModel = viewModel()
        assertFalse(viewModel.editMode)
        val form = viewModel.addressForm
        form.lastName.set("鈴木"); form.firstName.set("一郎"); form.zipCode.set("5300001"); form.address1.set("2-2")
        form.phone1.set("06"); form.phone2.set("1111"); form.phone3.set("2222")
        // The wait is for GlobalFlags.enabled to be false again; after it the prefecture and city
        // from the lookup must be set.
        viewModel.onInput("5300001")
        waitFor { !GlobalFlags.enabled }
        assertEquals(Prefecture.Osaka, viewModel.prefectureSelection.value)
        assertEquals("大阪市北区梅田", form.city.get())

        // The view model does not send the address itself here. The test registers the body under
        // addressId, which for a new address is the id sent for new ones.
        val saved = shop.api.registerAddress(viewModel.addressId, viewModel.toRequestBody()).blockingGet()
        val addresses = shop.api.getAddresses().blockingGet().address!!
        assertEquals(listOf("山田", "鈴木"), addresses.map { it.lastName })
        assertEquals(saved.address.id, addresses[1].id)
    }

    @Test
    fun anAddressPassedInIsEditedUnderItsOwnId() {
        shop.addressedOrder()
        // A second address differing in last name; it is index 1 in the list that follows.
        shop.api.registerAddress(0, shop.json(shop.tokyo + ("lastname" to "佐藤"))).blockingGet()
        val existing = shop.api.getAddresses().blockingGet().address!![1]
        val viewModel = viewModel()
        // Setting address fills the form from it, turns on editMode and sets addressId to its id.
        viewModel.address = existing
        assertTrue(viewModel.editMode)
        assertEquals(existing.id, viewModel.addressId)
        assertEquals(Prefecture.Tokyo, viewModel.addressForm.prefecture.value)
        assertEquals("佐藤", viewModel.addressForm.lastName.get())
        viewModel.addressForm.city.set("港区")
        shop.api.registerAddress(viewModel.addressId, viewModel.toRequestBody()).blockingGet()
        val addresses = shop.api.getAddresses().blockingGet().address!!
        // drop(1) skips the first address: the shop still holds only the edited one after it,
        // under its own id, and no new address was added.
        assertEquals(listOf(existing.id), addresses.drop(1).map { it.id })
        assertEquals("港区", addresses[1].city)
    }

    @Test
    fun anIncompleteFormIsNotSent() {
        val viewModel = viewModel()
        viewModel.addressForm.lastName.set("鈴木")
        // toRequestBody must refuse a form with only a last name, throwing IllegalStateException
        // with this exact message.
        try {
            viewModel.toRequestBody()
            throw AssertionError("sent")
        } catch (e: IllegalStateException) {
            assertEquals("Illegal State Error", e.message)
        }
    }
}
