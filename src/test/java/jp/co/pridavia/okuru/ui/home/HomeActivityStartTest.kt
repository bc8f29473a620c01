package jp.co.pridavia.okuru.ui.home

import android.app.Application
import android.content.DialogInterface
import android.provider.Settings
import android.view.View
import app.analytics.CrashlyticsReporter
import app.common.event.AppContextHolder
import app.common.event.AuthManager
import app.common.event.NoticeListViewModel
import app.common.event.ProductRepository
import app.common.event.ServerConfigLoader
import app.common.event.VoidEventHolder
import app.data.repository.OkuruApi
import app.data.repository3.HomeRepositoryImpl
import app.di.UserPreferences
import com.google.gson.Gson
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.standin.ShopServer
import jp.co.pridavia.okuru.ui.home.HomeTestShop.Companion.waitFor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Job 8, the launcher: HomeActivity's first start asks for the app version file, signs the device in
 * as a guest (no account yet) and then fills the home list from the shop, all against the stand-in
 * server with the app's own Koin definitions of what the screen injects.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class HomeActivityStartTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Global objects keep their values between tests, so they are reset by hand. Preferences
        // and the app context point at this test's application, and the device gets a fixed
        // ANDROID_ID. Stored credentials are dropped and the user role and id are cleared, so the
        // start is a first start with no account.
        PreferenceHolder.setContext(app)
        AppContextHolder.appContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        AuthManager.sharedPrefs = null
        UserPreferences.userRole = 0
        UserPreferences.userId = null
        ShopServer.reset()
        // start returns the server's base URL, which the Retrofit API below uses.
        val url = ShopServer.start()
        // The token header as AuthHeaderInterceptor adds it from the stored credentials.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val token = AuthManager.sharedPrefs?.getString("tokenKey", "") ?: ""
            chain.proceed(chain.request().newBuilder().header("Authentication-Token", token).build())
        }.build()
        // Uses the RxJava2 call adapter and the Gson converter, so the API returns Rx types
        // carrying parsed models.
        val api = Retrofit.Builder().baseUrl(url).client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build().create(OkuruApi::class.java)
        // Only what the screen injects is defined. Each get() inside resolves against this same
        // module, so AuthManager, the repositories and the view model share the one API.
        startKoin {
            modules(module {
                single { api }
                single { AuthManager(app, CrashlyticsReporter(), get()) }
                single { VoidEventHolder() }
                viewModel {
                    HomeViewModel(
                        HomeRepositoryImpl(get(), CrashlyticsReporter(), ServerConfigLoader(app)),
                        NoticeListViewModel(get()),
                        get(),
                        ProductRepository(get())
                    )
                }
            })
        }
    }

    @After
    fun stop() {
        // Koin is global, so stopping it lets the next test's startKoin build a new graph instead
        // of failing on one already started.
        stopKoin()
        ShopServer.stop()
    }

    @Test
    fun theFirstStartChecksTheVersionSignsInAGuestAndFillsTheHomeList() {
        // The manifest's theme for the launcher (not registered while the application is the plain one).
        val controller = Robolectric.buildActivity(HomeActivity::class.java)
        // setTheme must come before setup(), which runs onCreate and inflates the views.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()

        // The checks below require checker.lastUrl to begin with the server URL system property
        // and end with the Android version file path.
        val checker = f3.g.a.b.a
        assertTrue(checker.lastUrl!!.startsWith(System.getProperty(ShopServer.URL_PROPERTY)!!))
        assertTrue(checker.lastUrl!!.endsWith("/calendar/mobile_app/Android/version.json"))

        // The list fills only after the guest sign-in and the shop request finish, so waitFor
        // polls for it.
        waitFor { activity.viewModel.listItems.isNotEmpty() }
        assertEquals(AuthManager.AuthState.Guest, activity.viewModel.authenticationManager.getAuthState())
        assertEquals(4, activity.viewModel.topBannerAdapter.bannerCount)
    }

    @Test
    fun theShopsAdvertisementShowsOnceTheHomeAssetsCome() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()

        // Waits for the assets that carry the advertisement, then idles the main looper so the
        // work that updates the image view has run.
        waitFor { activity.viewModel.homeAssets.value?.advertisement != null }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.advertisementImageView)!!.visibility)
    }

    @Test
    fun aForcedUpdateAboveTheAppsVersionIsOfferedAgainUntilItIsDone() {
        // Builds a temporary data directory holding the standard catalogue and a version file that
        // asks for a forced update. DATA_PROPERTY is set to this directory for the duration of the
        // test.
        val dir = java.nio.file.Files.createTempDirectory("standin").toFile()
        java.io.File("stubs/jp/co/pridavia/okuru/standin/catalogue.json").copyTo(java.io.File(dir, "catalogue.json"))
        java.io.File(dir, "version.json").writeText("""{"version_code": 2, "force_update": true}""")
        System.setProperty(ShopServer.DATA_PROPERTY, dir.path)
        try {
            val controller = Robolectric.buildActivity(HomeActivity::class.java)
            controller.get().setTheme(R.style.AppTheme)
            controller.setup()
            val checker = f3.g.a.b.a
            waitFor { checker.dialog?.isShowing == true }
            val offer = checker.dialog!!
            // The offer cannot be dismissed with back or by touching outside it.
            assertFalse(shadowOf(offer).isCancelable)
            // The check count before the press, used to show that the press led to exactly one
            // more check.
            val checks = checker.checkCount
            // Pressing the positive button does not end the offer: a new dialog, not this one,
            // must be showing afterwards.
            offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The app's callback checks again, at the address of the setting: the offer stands.
            waitFor { checker.dialog !== offer && checker.dialog?.isShowing == true }
            assertEquals(checks + 1, checker.checkCount)
            assertTrue(checker.lastUrl!!.startsWith(System.getProperty(ShopServer.URL_PROPERTY)!!))
        } finally {
            // Cleared in finally, so a failure here still leaves the other tests on the default
            // data.
            System.clearProperty(ShopServer.DATA_PROPERTY)
        }
    }
}
