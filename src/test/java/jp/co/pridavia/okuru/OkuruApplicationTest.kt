package jp.co.pridavia.okuru

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.common.event.AuthManager
import app.image.format.BookRepository
import app.image.format.IxriTraRepositoryImpl
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.SelectPayload
import app.peltenia.description.handler.ProductAvailableHandler
import app.util.payloadScope
import jp.co.pridavia.okuru.data.api.response.BoolResult
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.ui.campaign.zozo.description.ZozoDescriptionViewModel
import jp.co.pridavia.okuru.ui.campaign.zozo.select.ZozoProductSelectViewModel
import jp.co.pridavia.okuru.ui.home.HomeViewModel
import jp.co.pridavia.okuru.ui.menu.MenuViewModel
import jp.co.pridavia.okuru.ui.quatevex.QuateVexSelectViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import app.data.repository.OkuruApi
import app.data.repository3.AddressRepository
import app.marker.empty.Prefecture
import app.marker.empty.ShippingAddress
import jp.co.pridavia.okuru.standin.ShopServer
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The program's start: OkuruApplication starts Koin with all its modules joined, and the view
 * models of a few screens resolve from the root scope and from a payload scope.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class OkuruApplicationTest {

    @Test
    fun theApplicationStartsKoinAndTheScreensViewModelsResolve() {
        val app = RuntimeEnvironment.getApplication() as OkuruApplication
        val koin = GlobalContext.get()
        assertSame(app, koin.get<Context>())
        // The first activity's creation runs the callbacks the application registered (the
        // preferences and the static holders get the application).
        Robolectric.buildActivity(Activity::class.java).create()

        // root scope: singletons are shared, view models are built anew
        assertNotSame(koin.get<HomeViewModel>(), koin.get<HomeViewModel>())
        assertSame(koin.get<AuthManager>(), koin.get<AuthManager>())
        koin.get<MenuViewModel>()

        // The campaign code is accepted on the description screen: the select scope starts anew
        // with a calendar payload holding the code, which the select screens of other modules share.
        val description = koin.get<ZozoDescriptionViewModel>()
        description.text.value = "OMAKE2020"
        ProductAvailableHandler(description).invoke(BoolResult(true))
        assertEquals(true, description.isLoading.value)
        val select = koin.payloadScope(PayloadMode.Select)
        val zozo = select.get<ZozoProductSelectViewModel>()
        val payload = zozo.payload as SelectPayload.DefaultCalendarSelectPayload
        assertEquals("OMAKE2020", payload.calendar.couponCode)
        assertEquals(ProductType.zozoOmake, payload.productType)
        val quateVex = select.get<QuateVexSelectViewModel> { parametersOf(ProductType.box_s, 1) }
        assertSame(payload, quateVex.payload)
        assertTrue(select.get<SelectPayload>() === payload)
        // The preview that the select screen opens edits the calendar in the edit scope.
        assertTrue(koin.payloadScope(PayloadMode.Edit).get<EditPayload>() is EditPayload.CalendarEditPayload)
        // The photo book's repository comes from the module that unnamed.ModuleDefinitionLambda adds.
        assertTrue(koin.get<BookRepository>() is IxriTraRepositoryImpl)
    }

    @Test
    fun theApiThatKoinBuildsReachesTheServerTheSettingNamesWithTheStoredToken() {
        ShopServer.reset()
        ShopServer.start()
        try {
            val koin = GlobalContext.get()
            // OkuruApiFactory: the base URL from okuru.server.url, the token header from AuthHeaderInterceptor.
            val guest = koin.get<OkuruApi>().authenticateGuest("device-1", "fcm-1", "Android").blockingGet()
            koin.get<AuthManager>().saveCredentials(guest.authenticationToken, null)
            val addresses = koin.get<AddressRepository>()
            val id = runBlocking {
                addresses.updateBillAddress(
                    ShippingAddress("太郎", "山田", "1000001", Prefecture.Tokyo, "千代田区", "千代田1-1", null, "03", "1234", "5678")
                ).getOrThrow()
            }
            assertEquals(id, runBlocking { addresses.getBillAddress().getOrThrow() }.id)
        } finally {
            ShopServer.stop()
        }
    }

    @Test
    fun aTokenTheServerRefusesAsksOnceForTheForcedLogInAndAWrongPasswordDoesNot() {
        ShopServer.reset()
        ShopServer.start()
        try {
            var asked = 0
            LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) { asked++ }
            }, IntentFilter("NEED_FORCE_LOGIN"))
            val koin = GlobalContext.get()
            val api = koin.get<OkuruApi>()
            val guest = api.authenticateGuest("device-1", "fcm-1", "Android").blockingGet().authenticationToken
            koin.get<AuthManager>().saveCredentials(guest, null)
            // The log-in's 401 is a wrong password, not a refused session.
            assertTrue(runCatching { api.login("nobody@example.com", "secret1", "secret1", guest).blockingGet() }.isFailure)
            // The account logged in on another phone: the token stored here is refused.
            koin.get<AuthManager>().saveCredentials("token-of-an-ended-session", null)
            assertTrue(runCatching { api.getOrderHistory().blockingGet() }.isFailure)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, asked)
        } finally {
            ShopServer.stop()
        }
    }
}
