package app.data.repository

import android.app.Application

import org.robolectric.RuntimeEnvironment
import app.analytics.CrashlyticsReporter
import app.common.event.ServerConfigLoader
import app.data.repository3.HomeRepositoryImpl
import app.data.repository3.UserProfileRepositoryImpl
import app.data.repository3.VariantRepositoryImpl
import app.marker.empty.Prefecture
import app.marker.empty.ShippingAddress
import kotlinx.coroutines.Dispatchers
import app.data.repository3.Result
import com.google.gson.Gson
import jp.co.pridavia.okuru.standin.ShopServer
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class OkuruApiStandInTest {

    private var token = ""
    private lateinit var api: OkuruApi

    @Before
    fun startServer() {
        ShopServer.reset()
        ShopServer.start()
        // Built as app.di.OkuruApiFactory builds it, with the token header that
        // AuthHeaderInterceptor adds from the stored credentials.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authentication-Token", token).build())
        }.build()
        api = Retrofit.Builder()
            .baseUrl(System.getProperty(ShopServer.URL_PROPERTY)!!)
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(OkuruApi::class.java)
        token = api.authenticateGuest("device-1", "fcm-1", "Android").blockingGet().authenticationToken
    }

    @After
    fun stopServer() {
        ShopServer.stop()
    }

    private fun json(value: Any) = Gson().toJson(value).toRequestBody("application/json".toMediaType())

    @Test
    fun aRepositoryGetsTheParsedHomeAssetsFromTheServer() = runBlocking {
        val repository = HomeRepositoryImpl(api, CrashlyticsReporter(), ServerConfigLoader(RuntimeEnvironment.getApplication()))
        val assets = repository.getHomeAssets(null) as Result.Success
        assertEquals(2, assets.data.topImageBanners.size)
        assertEquals("https://shop.example/campaign", assets.data.advertisement.actionTarget)
        assertEquals(1, assets.data.usageBannerSections.single().usageBannerAssets.size)
    }

    @Test
    fun eachGeneratedVariantGetsItsOwnIdAndAnUnknownProductIsRefused() = runBlocking {
        val repository = VariantRepositoryImpl(api)
        val first = (repository.generateVariant(1, null) as Result.Success).data.id
        val second = (repository.generateVariant(6, 1) as Result.Success).data.id
        assertTrue(first != second)
        assertTrue(api.fetchVariant(second).blockingGet().result)
        val refused = (repository.generateVariant(999, null) as Result.Failure).throwable as HttpException
        assertEquals(404, refused.code())
    }

    @Test
    fun theBillAddressIsReadBackAfterItIsSaved() = runBlocking {
        val repository = UserProfileRepositoryImpl(api, CrashlyticsReporter(), ServerConfigLoader(RuntimeEnvironment.getApplication()), Dispatchers.IO)
        assertTrue(repository.getBillAddress().isFailure)
        val address = ShippingAddress("太郎", "山田", "1000001", Prefecture.Tokyo, "千代田区", "千代田1-1", null, "03", "1234", "5678")
        val id = repository.updateBillAddress(address).getOrThrow()
        val saved = repository.getBillAddress().getOrThrow()
        assertEquals(id, saved.id)
        assertEquals("山田 太郎 \u69d8", saved.name())
        assertEquals(Prefecture.Tokyo, saved.prefecture())
    }

    @Test
    fun anOrderGoesThroughCheckoutIntoTheHistoryAndIsDeleted() {
        val variant = api.generateVariant(1, null).blockingGet().variant.id
        val order = api.generateOrders(json(mapOf("is_jalnevel_owner" to false, "is_jalnevel_premium" to false))).blockingGet().order.id
        api.generateLineItems(order, variant, 2).blockingGet()
        assertEquals(2, api.getOrders(order).blockingGet().quantity())
        assertTrue(api.postCoupon(order, "WELCOME").blockingGet().result)
        assertFalse(api.postCoupon(order, "NO_SUCH").blockingGet().result)

        assertEquals("address", api.checkoutOrder(order).blockingGet().status)
        val address = mapOf("firstname" to "太郎", "lastname" to "山田", "zipcode" to "1000001", "state_code" to "13",
            "city" to "千代田区", "address1" to "千代田1-1", "address2" to "", "phone1" to "03", "phone2" to "1234", "phone3" to "5678")
        assertEquals("select_address", api.updateBillAddress(order, json(address)).blockingGet().status)
        val addressId = api.getAddresses().blockingGet().address!!.single().id
        assertEquals("payment", api.selectShipmentAddresses(order, json(mapOf("address_ids" to listOf(addressId)))).blockingGet().status)
        assertTrue(api.getOrderHistory().blockingGet().orders.isEmpty())
        val payment = mapOf("payment_method_id" to 1, "payment_source" to mapOf("encrypted_card_no" to "4111111111111111", "year" to "30", "month" to "12"))
        assertEquals("confirm", api.createOrder(order, json(payment)).blockingGet().status)

        val amount = api.getOrders(order).blockingGet().amount
        // Two of product 1 at 1100, less the 500 coupon, plus 500 shipping: 2200, plus 10 % tax.
        assertEquals(2420, amount.total)
        val listed = api.getOrderHistory().blockingGet().orders.single()
        assertEquals(order, listed.id)
        assertTrue(listed.allowCancel)
        assertTrue(api.deleteOrder(order).blockingGet().result)
        assertTrue(api.getOrderHistory().blockingGet().orders.isEmpty())
    }

    @Test
    fun aPaidOrderCannotBeDeleted() {
        val variant = api.generateVariant(2, null).blockingGet().variant.id
        val order = api.postOrder(json(emptyMap<String, Any>())).blockingGet().order.id
        api.generateLineItems(order, variant, 1).blockingGet()
        ShopServer.setPaid(order)
        val refused = runCatching { api.deleteOrder(order).blockingGet() }.exceptionOrNull() as HttpException
        assertEquals(422, refused.code())
    }

    @Test
    fun anotherAccountsOrderIsNotFound() {
        val order = api.postOrder(json(emptyMap<String, Any>())).blockingGet().order.id
        token = api.authenticateGuest("device-2", "fcm-2", "Android").blockingGet().authenticationToken
        val missing = runCatching { api.getOrders(order).blockingGet() }.exceptionOrNull() as HttpException
        assertEquals(404, missing.code())
    }

    /** Takes one of the product through checkout, addresses and payment; returns the order id. */
    private fun placeOrder(productId: Int): Int {
        val variant = api.generateVariant(productId, null).blockingGet().variant.id
        val order = api.postOrder(json(emptyMap<String, Any>())).blockingGet().order.id
        api.generateLineItems(order, variant, 1).blockingGet()
        api.checkoutOrder(order).blockingGet()
        val address = mapOf("firstname" to "花子", "lastname" to "佐藤", "zipcode" to "5300001", "state_code" to "27",
            "city" to "大阪市北区", "address1" to "梅田1-1", "address2" to "", "phone1" to "06", "phone2" to "1234", "phone3" to "5678")
        api.updateBillAddress(order, json(address)).blockingGet()
        val addressId = api.getAddresses().blockingGet().address!!.first().id
        api.selectShipmentAddresses(order, json(mapOf("address_ids" to listOf(addressId)))).blockingGet()
        api.createOrder(order, json(mapOf("payment_method_id" to 2, "payment_source" to emptyMap<String, Any>()))).blockingGet()
        return order
    }

    @Test
    fun noticesArePagedAndMarkedRead() {
        token = api.signUp("a@example.com", "secret1", "secret1").blockingGet().authenticationToken
        repeat(5) { placeOrder(1) }
        // The sign-up notice and one per order, five to a page, newest first.
        val first = api.getPersonalNotices(1).blockingGet()
        assertEquals(2, first.totalPages)
        assertEquals(6, first.noticeUnreadCount)
        assertEquals(5, first.notices.size)
        val last = api.getPersonalNotices(2).blockingGet().notices.single()
        assertEquals("会員登録ありがとうございます", last.title)
        assertEquals(5, api.markAsRead(last.id).blockingGet().totalUnreadCount)
        assertTrue(api.getPersonalNotices(2).blockingGet().notices.single().read)
    }

    @Test
    fun aMemberLogsInWithThePasswordItSignedUpWith() {
        val guestOrder = api.postOrder(json(emptyMap<String, Any>())).blockingGet().order.id
        val guestToken = token
        api.signUp("b@example.com", "secret1", "secret1").blockingGet()
        val wrong = runCatching { api.login("b@example.com", "wrong!!", "wrong!!", null).blockingGet() }.exceptionOrNull() as HttpException
        assertEquals(401, wrong.code())
        token = api.login("b@example.com", "secret1", "secret1", guestToken).blockingGet().authenticationToken
        // The cart made as a guest is the member's now.
        assertTrue(api.getOrders(guestOrder).blockingGet().lineItems.isEmpty())
    }
}
