/*
 * Tests changing the bill address against OrderTestShop. The first test saves through
 * updateBillAddress and reads back with a second view model's fetchOrders, so the address stored
 * by the shop is the only link between the two view models. The second test saves an address
 * through the repository and starts BillAddressUpdateActivity with it. Koin hands the activity
 * this test's view model. Validation messages are read from the latest AlertDialog after each
 * submit.
 */
package jp.co.pridavia.okuru.ui.billaddress.update

import android.app.Application
import android.content.Intent
import app.analytics.CrashlyticsReporter
import app.billaddress.update.updateBillAddress
import app.common.event.ServerConfigLoader
import app.databinding.BillAddressUpdateBinding2
import app.data.repository2.ZipRepositoryImpl
import app.data.repository3.UserProfileRepositoryImpl
import app.marker.empty.Prefecture
import app.marker.empty.ShippingAddress
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import app.state.GlobalFlags
import app.validation.FormValidator
import jp.co.pridavia.okuru.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

// Changing the bill address from the menu: the form is saved, the screen is told it is done, and
// the saved address is what the form shows next time; a wrong form shows its first message.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BillAddressUpdateSaveTest {

    private val shop = OrderTestShop()

    @After
    fun stop() = shop.stop()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every view model from viewModel() shares this repository, so saves and reads go to the same
     * shop.
     */
    private val repository = UserProfileRepositoryImpl(shop.api, CrashlyticsReporter(), ServerConfigLoader(app))

    private fun viewModel() = BillAddressUpdateViewModel(app, repository, ZipRepositoryImpl(shop.zipApi), FormValidator(app))

    @Test
    fun aSavedBillAddressSignalsCompletionAndFillsTheFormNextTime() {
        val editing = viewModel()
        editing.addressState.apply {
            lastName.set("山田"); firstName.set("太郎"); zipCode.set("1000001")
            prefecture.value = Prefecture.Tokyo; city.set("千代田区千代田"); address1.set("1-1"); address2.set("")
            phone1.set("03"); phone2.set("1234"); phone3.set("5678")
        }
        // buildAddress returns a nullable value. The filled form is expected to give a non-null
        // address, and !! fails the test otherwise.
        runBlocking { updateBillAddress(editing, editing.addressState.buildAddress()!!) }
        // loading being true after the save is the done state this test checks.
        assertEquals(true, editing.loading.value)

        val reopened = viewModel()
        // fetchOrders loads the saved bill address asynchronously, so waitFor polls the city
        // field.
        reopened.fetchOrders()
        waitFor { reopened.addressState.city.get() == "千代田区千代田" }
        assertEquals("1000001", reopened.addressState.zipCode.get())
        assertEquals(Prefecture.Tokyo, reopened.addressState.prefecture.value)
    }

    @Test
    fun anEmptyNameAndAZipCodeOfTheWrongLengthShowTheirMessagesOnTheScreen() {
        val saved = runBlocking {
            // Saved and read back first, so the activity starts from an address already stored by
            // the shop.
            repository.updateBillAddress(
                ShippingAddress("太郎", "山田", "1000001", Prefecture.Tokyo, "千代田区", "千代田1-1", null, "03", "1234", "5678")
            ).getOrThrow()
            repository.getBillAddress().getOrThrow()
        }
        val viewModel = viewModel()
        // The module returns the already built instance, so the activity's injected view model is
        // the one the test inspects. stopKoin in finally stops the global Koin context even when
        // an assertion fails.
        startKoin { modules(module { viewModel { viewModel } }) }
        try {
            val intent = Intent(app, BillAddressUpdateActivity::class.java).putExtra("PARAM_BILL_ADDRESS", saved)
            val screen = Robolectric.buildActivity(BillAddressUpdateActivity::class.java, intent).setup().get()
            val binding = screen.binding as BillAddressUpdateBinding2
            // Waits until the initial load has finished before any field is edited.
            waitFor { viewModel.loadingLiveData.value == false }
            // Reads the latest dialog each time it is called, so each check sees the dialog opened
            // by the last click.
            fun shown() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()

            // Emptying this input gives the required-name message, so this is the name field.
            binding.headerLayout.fifthInput.setText("")
            binding.submitButton.performClick()
            assertEquals(app.getString(R.string.validation_field_required, app.getString(R.string.validation_name_field)), shown())

            binding.headerLayout.fifthInput.setText("山田")
            // The zip-code lookup of a wrong length answers no results, and the form keeps its city.
            binding.headerLayout.tenthInput.setText("12345")
            binding.headerLayout.submitButton.performClick()
            // GlobalFlags.enabled dropping back to false marks the lookup as finished.
            waitFor { !GlobalFlags.enabled }
            assertEquals("千代田区", viewModel.addressState.city.get())
            // The name is fixed now, so this submit fails on the zip code's length.
            binding.submitButton.performClick()
            assertEquals(app.getString(R.string.validation_invalid_zip_code), shown())
        } finally {
            stopKoin()
        }
    }
}
