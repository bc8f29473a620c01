/*
 * Tests the jalnevel login view model's input checks through signinSync, and the retry limit of
 * SessionAuthenticator. The view model uses a jalnevel api from ApiClientFactory and the api of
 * OrderTestShop, which is stopped after each test. The two validation tests check that a refused
 * input sets an AlertMessageData error and never sets loginEnabled.
 */
package jp.co.pridavia.okuru.ui.jalnevel

import android.app.Application
import app.jalnevel.ApiClientFactory
import app.jalnevel.SessionAuthenticator
import app.jalnevel.callbacks.signinSync
import app.order.OrderTestShop
import app.orderconfirm2.AlertMessageData
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import jp.co.pridavia.okuru.R
import kotlinx.coroutines.runBlocking
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JalnevelLoginViewModelTest {

    private val shop = OrderTestShop()
    private val context = RuntimeEnvironment.getApplication()

    init {
        // what OkuruApplication does at start: UserPreferences (the session token) reads from it
        PreferenceHolder.setContext(context)
    }

    /**
     * Declared after the init block, and Kotlin runs initializers in text order, so
     * PreferenceHolder already has its context when the view model is built.
     */
    private val viewModel = JalnevelLoginViewModel(context, ApiClientFactory(context).createJalnevelApi(), shop.api)

    @After
    fun stop() = shop.stop()

    @Test
    fun anInvalidMailAddressIsRefusedBeforeAnySignIn() = runBlocking {
        // The address check fails, so signinSync stops and loading is left false.
        viewModel.signinSync("not-a-mail-address", "secret")
        val alert = viewModel.errorLiveData.value as AlertMessageData
        assertEquals(context.getString(R.string.jalnevel_login_email_validate_error_message), alert.message)
        assertEquals(false, viewModel.loadingLiveData.value)
        assertNull(viewModel.loginEnabled.value)
    }

    @Test
    fun anEmptyPasswordIsRefused() = runBlocking {
        // The address passes, so only the empty password is refused.
        viewModel.signinSync("user@example.com", "")
        val alert = viewModel.errorLiveData.value as AlertMessageData
        assertEquals(context.getString(R.string.jalnevel_login_password_validate_error_message), alert.message)
        assertNull(viewModel.loginEnabled.value)
    }

    @Test
    fun theSessionAuthenticatorGivesUpAfterThreeRetriesAndStartsCountingAgain() {
        val authenticator = SessionAuthenticator(context)
        // Starts as if three retries were already used.
        authenticator.retryCount = 3
        val request = Request.Builder().url("http://127.0.0.1/api/v1/collabapps/families").build()
        fun unauthorized() = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized")
        // A 401 with an earlier 401 as its priorResponse, which is a request that was already
        // retried.
        val retried = unauthorized().priorResponse(unauthorized().build()).build()
        // In OkHttp, an authenticator that returns null gives up, so no further request is made.
        assertNull(authenticator.authenticate(null, retried))
        // After giving up, the count starts again at 1.
        assertEquals(1, authenticator.retryCount)
    }
}
