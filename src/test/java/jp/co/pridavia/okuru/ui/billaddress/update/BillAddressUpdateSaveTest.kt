package jp.co.pridavia.okuru.ui.billaddress.update

import android.app.Application
import app.analytics.CrashlyticsReporter
import app.billaddress.update.updateBillAddress
import app.common.event.ServerConfigLoader
import app.data.repository2.ZipRepositoryImpl
import app.data.repository3.UserProfileRepositoryImpl
import app.marker.empty.Prefecture
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import app.validation.FormValidator
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Changing the bill address from the menu: the form is saved, the screen is told it is done, and
// the saved address is what the form shows next time.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BillAddressUpdateSaveTest {

    private val shop = OrderTestShop()

    @After
    fun stop() = shop.stop()

    private fun viewModel(): BillAddressUpdateViewModel {
        val app = RuntimeEnvironment.getApplication()
        val repository = UserProfileRepositoryImpl(shop.api, CrashlyticsReporter(), ServerConfigLoader(app))
        return BillAddressUpdateViewModel(app, repository, ZipRepositoryImpl(shop.zipApi), FormValidator(app))
    }

    @Test
    fun aSavedBillAddressSignalsCompletionAndFillsTheFormNextTime() {
        val editing = viewModel()
        editing.addressState.apply {
            lastName.set("山田"); firstName.set("太郎"); zipCode.set("1000001")
            prefecture.value = Prefecture.Tokyo; city.set("千代田区千代田"); address1.set("1-1"); address2.set("")
            phone1.set("03"); phone2.set("1234"); phone3.set("5678")
        }
        runBlocking { updateBillAddress(editing, editing.addressState.buildAddress()!!) }
        assertEquals(true, editing.loading.value)

        val reopened = viewModel()
        reopened.fetchOrders()
        waitFor { reopened.addressState.city.get() == "千代田区千代田" }
        assertEquals("1000001", reopened.addressState.zipCode.get())
        assertEquals(Prefecture.Tokyo, reopened.addressState.prefecture.value)
    }
}
