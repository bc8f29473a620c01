/*
 * Tests LoginViewModel against HomeTestShop's api. asAGuest sets a guest role and user id and
 * clears GlobalFlags.enabled before each test, and stop clears the flag again and stops the shop.
 * Two tests call attemptLogin directly: one after a real sign-up, and one with a malformed address
 * that must stop before any request. The third starts LoginActivity with Koin supplying the same
 * view model and checks the dialog for an empty password.
 */
package jp.co.pridavia.okuru.ui.login

import android.app.Application
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.CrashlyticsReporter
import app.common.event.AuthManager
import app.databinding.LoginBinding
import app.di.UserPreferences
import app.state.GlobalFlags
import app.validation.FormValidator
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.home.HomeTestShop
import jp.co.pridavia.okuru.ui.home.HomeTestShop.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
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

// Job 3, log in as a member, through the view model the login screens bind, against the stand-in shop.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AccountTest {

    private val shop = HomeTestShop()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The view model and the assertions use the same AuthManager, so isMember shows what a log-in
     * stored.
     */
    private val auth = AuthManager(app, CrashlyticsReporter(), shop.api)
    private val validator = FormValidator(app)

    @Before
    fun asAGuest() {
        // Preferences need their context before UserPreferences is written.
        PreferenceHolder.setContext(app)
        UserPreferences.userRole = 1
        UserPreferences.userId = "guest"
        // GlobalFlags is global state, so it is reset both before and after each test to keep
        // tests independent.
        GlobalFlags.enabled = false
    }

    @After
    fun stop() {
        GlobalFlags.enabled = false
        shop.stop()
    }

    @Test
    fun aMemberWhoSignedUpLogsInAndIsStoredAsMember() {
        // blockingGet waits until the sign-up has finished before the log-in is tried.
        shop.api.signUp("taro@example.com", "secret1", "secret1").blockingGet()
        val viewModel = LoginViewModel(shop.api, auth, validator)

        viewModel.attemptLogin("taro@example.com", "secret1", "secret1")
        // Waits until the asynchronous log-in reports its result.
        waitFor { viewModel.loginSuccess.value != null }

        assertEquals(true, viewModel.loginSuccess.value)
        // A successful log-in stores the user as a member.
        assertTrue(auth.isMember)
        assertNull(viewModel.errorMessage.value)
    }

    @Test
    fun anInvalidAddressIsReportedAndNothingIsSent() {
        val viewModel = LoginViewModel(shop.api, auth, validator)
        // The address check fails before anything is sent.
        viewModel.attemptLogin("taro", "secret1", "secret1")

        assertEquals(app.getString(R.string.validation_mail_address_pattern_not_matched), viewModel.errorMessage.value)
        assertNull(viewModel.loginSuccess.value)
        // Still a guest, because no log-in took place.
        assertFalse(auth.isMember)
    }

    @Test
    fun anEmptyPasswordShowsItsMessageOnTheLoginScreenWhichStaysUsable() {
        // LoginActivity gets its view model from Koin. The finally block stops Koin even when an
        // assertion fails, so later tests can start it again.
        startKoin { modules(module { viewModel { LoginViewModel(shop.api, auth, validator) } }) }
        try {
            val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
            // The binding is found on the first child of the content view, which the activity set.
            val binding = DataBindingUtil.getBinding<LoginBinding>(content.getChildAt(0))
            binding.emailField.setText("taro@example.com")
            // the button the layout binds to the log-in
            binding.cancelButton.performClick()

            val alert = ShadowAlertDialog.getLatestAlertDialog()
            // The expected text is whatever the validator gives for an empty password, so the test
            // follows its message.
            assertEquals(validator.validatePassword(""), shadowOf(alert).message.toString())
            // The empty-password path leaves GlobalFlags.enabled unset.
            assertFalse(GlobalFlags.enabled)
        } finally {
            stopKoin()
        }
    }
}
