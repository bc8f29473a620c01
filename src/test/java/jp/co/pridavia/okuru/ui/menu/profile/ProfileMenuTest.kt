/*
 * Tests the registered user's profile menu in two ways. The first test starts the real
 * ProfileMenuActivity under Robolectric, with Koin handing it a prepared view model. The second
 * test moves that view model's lifecycle by hand through a small owner. Both tests use one view
 * model built over the test shop's api. Both poll with waitFor until addressFetchStatus is set
 * before asserting, because the repository is given Dispatchers.IO and the status is not read at
 * once. Only the first test saves an address before the fetch, so the two tests see opposite
 * outcomes.
 */
package jp.co.pridavia.okuru.ui.menu.profile

import android.app.Application
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.analytics.CrashlyticsReporter
import app.common.event.AuthManager
import app.common.event.ServerConfigLoader
import app.data.repository3.UserProfileRepositoryImpl
import app.databinding.ProfileMenuBinding2
import app.marker.empty.Prefecture
import app.marker.empty.ShippingAddress
import jp.co.pridavia.okuru.data.api.response.Address
import jp.co.pridavia.okuru.ui.billaddress.update.BillAddressUpdateActivity
import jp.co.pridavia.okuru.ui.home.HomeTestShop
import jp.co.pridavia.okuru.ui.home.HomeTestShop.Companion.waitFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

// Job 68, the registered user's menu: the billing address is fetched once the screen is created,
// and its row opens the update screen with it.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ProfileMenuTest {

    /**
     * Minimal LifecycleOwner whose registry the test moves by hand. Observers added to it get the
     * lifecycle events an activity would send, without an activity existing.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    private val shop = HomeTestShop()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance of the class for each test method, so each test gets its own
     * repository and view model over that instance's shop.
     */
    private val repository = UserProfileRepositoryImpl(shop.api, CrashlyticsReporter(), ServerConfigLoader(app), Dispatchers.IO)
    /**
     * This is the same view model object that the first test gives to Koin, so assertions can read
     * the instance the activity observes.
     */
    private val viewModel = ProfileMenuViewModel(app, AuthManager(app, CrashlyticsReporter(), shop.api), repository)

    @After
    fun stop() = shop.stop()

    /** The screen's owner, observed as ProfileMenuActivity.onCreate observes the view model. */
    private fun create() {
        val owner = Owner()
        owner.registry.addObserver(viewModel)
        // Raising the state to CREATED sends ON_CREATE to the view model. The second test relies
        // on that event to start the fetch that sets addressFetchStatus.
        owner.registry.currentState = Lifecycle.State.CREATED
    }

    @Test
    fun theScreenFetchesTheSavedBillingAddressAndItsRowOpensTheUpdateScreen() {
        // The address is stored before the screen exists, so the fetch made on creation can find
        // it. The returned id is kept to match against the address handed to the next screen.
        val id = runBlocking {
            repository.updateBillAddress(
                ShippingAddress("太郎", "山田", "1000001", Prefecture.Tokyo, "千代田区", "千代田1-1", null, "03", "1234", "5678")
            ).getOrThrow()
        }
        // Koin returns this existing instance rather than building a new one, so the activity and
        // the test share one view model.
        startKoin { modules(module { viewModel { viewModel } }) }
        // stopKoin runs in finally so that a failed assertion does not leave the global Koin
        // context started. Otherwise a later startKoin would throw.
        try {
            val screen = Robolectric.buildActivity(ProfileMenuActivity::class.java).setup().get()
            waitFor { viewModel.addressFetchStatus.value != null }
            // The content view's first child is the data-bound layout root, so its binding exposes
            // the address row.
            val row = DataBindingUtil.getBinding<ProfileMenuBinding2>(screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)).addressView
            // Checked only after the fetch has reported, so the row's state reflects the fetched
            // address and not the starting layout.
            assertTrue(row.isEnabled)

            row.performClick()
            val next = shadowOf(screen).nextStartedActivity
            assertEquals(BillAddressUpdateActivity::class.java.name, next.component!!.className)
            // The address passed to the update screen under PARAM_BILL_ADDRESS must carry the id
            // that updateBillAddress returned.
            assertEquals(id, (next.getSerializableExtra("PARAM_BILL_ADDRESS") as Address).id)
        } finally {
            stopKoin()
        }
    }

    @Test
    fun withoutABillingAddressTheFetchFailsAndNothingIsKept() {
        // No address is saved in this test, so the fetch started by ON_CREATE has nothing to
        // return.
        create()
        waitFor { viewModel.addressFetchStatus.value != null }
        // assertEquals with false is used instead of assertFalse because the value is a nullable
        // Boolean, and null would mean the fetch never reported.
        assertEquals(false, viewModel.addressFetchStatus.value)
        assertNull(viewModel.billAddress)
    }
}
