/*
 * Each test starts from an empty state: the stored credentials, user role and user id are cleared,
 * and the shop server is reset and started. A Retrofit OkuruApi is built whose client adds the
 * Authentication-Token header from the stored tokenKey. AuthManager gets that API and a reporter
 * that only collects the user ids it is given. Results arrive through Rx singles or the guest
 * callback on the main thread, so await and guestLogin pump the main looper up to 500 times, ten
 * milliseconds apart, and fail with "no answer" after that.
 */
package app.common.event

import android.app.Application
import android.os.Looper
import android.provider.Settings
import app.analytics.CrashReporter
import app.data.repository.OkuruApi
import app.di.UserPreferences
import com.google.gson.Gson
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import io.reactivex.Single
import io.reactivex.observers.TestObserver
import jp.co.pridavia.okuru.standin.ShopServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The data side of the account jobs (1 guest, 2 sign up, 3 log in): AuthManager with
 * GuestLoginCallback, SignUpEmitter and LoginObservable against the shop's server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AccountFlowTest {

    private lateinit var manager: AuthManager
    /**
     * Every id passed to setUserId, in order; the sign-up test counts them.
     */
    private val userIds = mutableListOf<String>()

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceHolder.setContext(app)
        // A device always has its ANDROID_ID; the guest login sends it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Clearing sharedPrefs drops any token and address left from an earlier test.
        AuthManager.sharedPrefs = null
        UserPreferences.userRole = 0
        UserPreferences.userId = null
        ShopServer.reset()
        val url = ShopServer.start()
        // The token header as AuthHeaderInterceptor adds it from the stored credentials.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val token = AuthManager.sharedPrefs?.getString("tokenKey", "") ?: ""
            chain.proceed(chain.request().newBuilder().header("Authentication-Token", token).build())
        }.build()
        val api = Retrofit.Builder().baseUrl(url).client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build().create(OkuruApi::class.java)
        val reporter = object : CrashReporter {
            override fun recordException(throwable: Throwable) {}
            override fun setUserId(identifier: String) { userIds += identifier }
            override fun setCrashlyticsEnabled(enabled: Boolean) {}
        }
        manager = AuthManager(app, reporter, api)
    }

    @After
    fun stop() {
        ShopServer.stop()
    }

    /** The answers arrive on the main thread, so the test runs its looper until one is there. */
    private fun <T> await(single: Single<T>): TestObserver<T> {
        // test() subscribes at once, so the request starts before the looper is pumped.
        val observer = single.test()
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // Either a value or an error ends the wait; the caller asserts which one it got.
            if (observer.valueCount() + observer.errorCount() > 0) return observer
            Thread.sleep(10)
        }
        error("no answer")
    }

    private fun guestLogin(): Boolean {
        var result: Boolean? = null
        // login is called with fcm-1, and the callback's Boolean is returned as soon as the looper
        // delivers it.
        GuestLoginCallback(manager) { result = it }.login("fcm-1")
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            result?.let { return it }
            Thread.sleep(10)
        }
        error("no answer")
    }

    /**
     * Null when no prefs exist or no token is stored, unlike the interceptor's empty string.
     */
    private val storedToken get() = AuthManager.sharedPrefs?.getString("tokenKey", null)

    @Test
    fun aGuestSignsUpAndLogsInAsAMember() {
        assertTrue(guestLogin())
        assertEquals(AuthManager.AuthState.Guest, manager.getAuthState())
        val guestToken = storedToken!!

        await(Single.create(SignUpEmitter<Boolean>(manager, "a@example.com", "secret1"))).assertValue(true)
        assertTrue(manager.isMember)
        assertEquals("a@example.com", AuthManager.sharedPrefs!!.getString("mailAddressKey", null))

        await(Single.create(LoginObservable<Boolean>(manager, "a@example.com", "secret1"))).assertValue(true)
        // Logging in as the member replaces the guest's token.
        assertNotEquals(guestToken, storedToken)
        // the member's uuid becomes the user id, also for the crash reports
        assertEquals(UserPreferences.userId, userIds.last())
        // Exactly two setUserId calls happen across guest login, sign-up and login, and the last
        // carries the member's id.
        assertEquals(2, userIds.size)
    }

    @Test
    fun refusedSignUpsAndLoginsStoreNothing() {
        // A member login needs the guest's id; without it no request is made.
        val noGuest = await(Single.create(LoginObservable<Boolean>(manager, "a@example.com", "secret1")))
        noGuest.assertError { it is IllegalStateException }

        assertTrue(guestLogin())
        val guestToken = storedToken
        val short = await(Single.create(SignUpEmitter<Boolean>(manager, "a@example.com", "123")))
        // A three-character password is refused with 422.
        short.assertError { it is HttpException && it.code() == 422 }
        val unknown = await(Single.create(LoginObservable<Boolean>(manager, "nobody@example.com", "secret1")))
        // An unknown address is refused with 401.
        unknown.assertError { it is HttpException && it.code() == 401 }
        assertEquals(AuthManager.AuthState.Guest, manager.getAuthState())
        // Neither refusal changed the stored token or the guest state.
        assertEquals(guestToken, storedToken)
    }

    @Test
    fun theCartOfAGuestGoesToTheMemberWhoLogsIn() {
        assertTrue(guestLogin())
        await(Single.create(SignUpEmitter<Boolean>(manager, "a@example.com", "secret1"))).assertValue(true)
        // a new guest on this device puts a product in its cart
        AuthManager.sharedPrefs = null
        UserPreferences.userId = null
        assertTrue(guestLogin())
        val api = manager.okuruApi
        val variant = api.generateVariant(1, null).blockingGet().variant.id
        // An empty JSON object creates the order, and the variant is then added to it as a line
        // item.
        val order = api.generateOrders(Gson().toJson(emptyMap<String, Any>()).toRequestBody("application/json".toMediaType())).blockingGet().order.id
        api.generateLineItems(order, variant, 1).blockingGet()

        await(Single.create(LoginObservable<Boolean>(manager, "a@example.com", "secret1"))).assertValue(true)
        assertTrue(manager.isMember)
        // The order made by the second guest still holds its line item after the member logs in.
        assertEquals(1, api.getOrders(order).blockingGet().lineItems.size)
    }
}
