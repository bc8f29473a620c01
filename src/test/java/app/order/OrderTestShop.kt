package app.order

import android.os.Looper
import app.common.event.AppContextHolder
import app.data.repository.OkuruApi
import app.data.repository.ZipCodeApi
import com.google.gson.Gson
import jp.co.pridavia.okuru.standin.ShopServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A guest of the stand-in shop with the app's OkuruApi and ZipCodeApi pointed at it, built the way
 * app.di.OkuruApiFactory builds them (the token header is the one AuthHeaderInterceptor adds).
 */
class OrderTestShop {
    private var token = ""

    private val retrofit: Retrofit

    val api: OkuruApi
    val zipApi: ZipCodeApi

    init {
        // The view models' error handler reads its messages through the app context.
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        ShopServer.reset()
        ShopServer.start()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authentication-Token", token).build())
        }.build()
        retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty(ShopServer.URL_PROPERTY)!!)
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
        api = retrofit.create(OkuruApi::class.java)
        zipApi = retrofit.create(ZipCodeApi::class.java)
        token = api.authenticateGuest("device-1", "fcm-1", "Android").blockingGet().authenticationToken
    }

    fun json(value: Any): RequestBody = Gson().toJson(value).toRequestBody("application/json".toMediaType())

    /** An order with one line item of product 1 in the cart; returns the order id. */
    fun cartOrder(): Int {
        val variant = api.generateVariant(1, null).blockingGet().variant.id
        val orderId = api.generateOrders(json(mapOf("is_jalnevel_owner" to false, "is_jalnevel_premium" to false))).blockingGet().order.id
        api.generateLineItems(orderId, variant, 1).blockingGet()
        return orderId
    }

    val tokyo = mapOf(
        "firstname" to "太郎", "lastname" to "山田", "zipcode" to "1000001", "city" to "千代田区千代田",
        "address1" to "1-1", "address2" to "", "phone1" to "03", "phone2" to "1234", "phone3" to "5678", "state_code" to "13"
    )

    /** The cart checked out and the billing address given; the order waits for its shipping address. */
    fun addressedOrder(): Int {
        val orderId = cartOrder()
        api.checkoutOrder(orderId).blockingGet()
        api.updateBillAddress(orderId, json(tokyo)).blockingGet()
        return orderId
    }

    /** The order shipped to the billing address; it waits for its payment method. */
    fun shippedOrder(): Int {
        val orderId = addressedOrder()
        val addressId = api.getAddresses().blockingGet().address!!.first().id
        api.selectShipmentAddresses(orderId, json(mapOf("address_ids" to listOf(addressId)))).blockingGet()
        return orderId
    }

    /** The order placed with post payment (method 2), and left unpaid. */
    fun placedOrder(): Int {
        val orderId = shippedOrder()
        api.createOrder(orderId, json(mapOf("payment_method_id" to 2, "payment_source" to emptyMap<String, Any>()))).blockingGet()
        return orderId
    }

    fun stop() = ShopServer.stop()

    companion object {
        /** Runs the main looper until the condition holds (the view models answer on the main thread). */
        fun waitFor(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
    }
}
