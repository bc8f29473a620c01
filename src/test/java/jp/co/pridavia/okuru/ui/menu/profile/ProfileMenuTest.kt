package jp.co.pridavia.okuru.ui.menu.profile

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.analytics.CrashlyticsReporter
import app.common.event.AuthManager
import app.common.event.ServerConfigLoader
import app.data.repository3.UserProfileRepositoryImpl
import app.marker.empty.Prefecture
import app.marker.empty.ShippingAddress
import jp.co.pridavia.okuru.ui.home.HomeTestShop
import jp.co.pridavia.okuru.ui.home.HomeTestShop.Companion.waitFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Job 68, the registered user's menu: the billing address is fetched once the screen is created.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ProfileMenuTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    private val shop = HomeTestShop()
    private val app = RuntimeEnvironment.getApplication()
    private val repository = UserProfileRepositoryImpl(shop.api, CrashlyticsReporter(), ServerConfigLoader(app), Dispatchers.IO)
    private val viewModel = ProfileMenuViewModel(app, AuthManager(app, CrashlyticsReporter(), shop.api), repository)

    @After
    fun stop() = shop.stop()

    /** The screen's owner, observed as ProfileMenuActivity.onCreate observes the view model. */
    private fun create() {
        val owner = Owner()
        owner.registry.addObserver(viewModel)
        owner.registry.currentState = Lifecycle.State.CREATED
    }

    @Test
    fun creatingTheScreenFetchesTheSavedBillingAddress() {
        val id = runBlocking {
            repository.updateBillAddress(
                ShippingAddress("太郎", "山田", "1000001", Prefecture.Tokyo, "千代田区", "千代田1-1", null, "03", "1234", "5678")
            ).getOrThrow()
        }
        create()
        waitFor { viewModel.addressFetchStatus.value != null }
        assertEquals(true, viewModel.addressFetchStatus.value)
        assertEquals(id, viewModel.billAddress!!.id)
    }

    @Test
    fun withoutABillingAddressTheFetchFailsAndNothingIsKept() {
        create()
        waitFor { viewModel.addressFetchStatus.value != null }
        assertEquals(false, viewModel.addressFetchStatus.value)
        assertNull(viewModel.billAddress)
    }
}
