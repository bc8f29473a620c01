/*
 * Tests OrderRepository against a ShopServer on the local machine, reached through Retrofit
 * clients built here. Setup resets and starts the server, builds the OkuruApi client and the
 * Jalnevel client, then signs in as a guest so every later request carries that token. The first
 * test chains the ids that variants(), orders() and lineItems() return and polls the print image
 * status. The others check the Jalnevel flags, including when that service cannot be reached, and
 * a draft the server refuses.
 */
package app.data.order

import android.app.Application
import app.data.repository.OkuruApi
import app.jalnevel.ApiClientFactory
import app.jalnevel.JalnevelApi
import app.log.OrderDraft
import app.log.PrintStatusResult
import app.order.payload.EditPayload
import com.google.gson.Gson
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.MessageCard
import jp.co.pridavia.okuru.standin.ShopServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The data side of placing an order (job 55): OrderRepository registers the variant, the order and
 * its line item with the shop's server stand-in and follows the print image's status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class OrderRepositoryTest {

    /**
     * The interceptor reads this on each request rather than when the client is built, so the
     * guest token set at the end of start() reaches every request made after it.
     */
    private var token = ""
    private lateinit var api: OkuruApi
    private lateinit var jalnevel: JalnevelApi

    /** The draft of a product 7 (a single photo canvas) with no main product. */
    private class Draft(override val quantity: Int, override val pageLimit: Int?) : OrderDraft {
        override var pageNumber: Int? = null
        override val productType: ProductType get() = ProductType.mothers_day_2019_photo_canvas_m_single
        override val messageCard: MessageCard? get() = null
        /**
         * Any path that reads the print settings ends the test with UnsupportedOperationException.
         */
        override val printSettings: EditPayload get() = throw UnsupportedOperationException()
        override fun clear() {}
    }

    /**
     * Builds a client of the given interface at base, with RxJava2 calls for blockingGet and Gson
     * for bodies, and adds the current token as the Authentication-Token header.
     */
    private fun <T> retrofit(base: String, type: Class<T>): T {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authentication-Token", token).build())
        }.build()
        return Retrofit.Builder().baseUrl(base).client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build().create(type)
    }

    @Before
    fun start() {
        // Reset comes before start so orders and tokens from an earlier test do not carry over.
        ShopServer.reset()
        val url = ShopServer.start()
        api = retrofit(url, OkuruApi::class.java)
        PreferenceHolder.setContext(RuntimeEnvironment.getApplication())
        jalnevel = ApiClientFactory(RuntimeEnvironment.getApplication()).createJalnevelApi()
        // blockingGet waits for the guest sign-in, so token is filled before any test body runs.
        token = api.authenticateGuest("device-1", "fcm-1", "Android").blockingGet().authenticationToken
    }

    @After
    fun stop() {
        ShopServer.stop()
    }

    @Test
    fun anOrderIsRegisteredAndItsPrintImageFollowedUntilGenerated() = runBlocking {
        // The lambda answering true and Draft(7, null), a quantity of 7 with no page limit, are
        // reused by the other tests; only the lambda, the Jalnevel client or the quantity change
        // between them.
        val repository = OrderRepository({ true }, api, jalnevel, Draft(7, null))
        val variant = repository.variants().id
        assertTrue(variant.isPresent())
        val order = repository.orders().id
        // Each id feeds the next call: the order and variant ids go into the line item, which is
        // registered with a count of 1.
        val lineItem = repository.lineItems(order.value, variant.value, 1).id

        // Not requested yet: the server answers "registered".
        assertEquals(PrintStatusResult.Rejected, repository.printImageStatus(order.value, lineItem.value))
        // Status moves one step per poll once the image is requested: Rejected before, InProgress
        // on the first poll after, Succeeded on the second.
        repository.printImage(order.value, lineItem.value)
        assertEquals(PrintStatusResult.InProgress, repository.printImageStatus(order.value, lineItem.value))
        assertEquals(PrintStatusResult.Succeeded, repository.printImageStatus(order.value, lineItem.value))
    }

    @Test
    fun jalnevelFlagsComeFromTheFamiliesOrFalseWhenTheServiceFails() = runBlocking {
        val repository = OrderRepository({ true }, api, jalnevel, Draft(7, null))
        // With the working client the flags come back as owner true and premium false.
        assertEquals(OrderRepository.JalnevelStatus.Success(isOwner = true, isPremium = false), repository.getJalnevelParam())

        // Port 1 on the loopback address has nothing listening, so every call through this client
        // ends in a connection error.
        val unreachable = retrofit("http://127.0.0.1:1", JalnevelApi::class.java)
        val failing = OrderRepository({ true }, api, unreachable, Draft(7, null)).getJalnevelParam()
        assertTrue(failing is OrderRepository.JalnevelStatus.Error)
        // The Error case still exposes owner, and it is false.
        assertEquals(false, failing.owner)
        // Without cooperation the service is not asked, and the order still goes through.
        assertTrue(OrderRepository({ false }, api, unreachable, Draft(7, null)).orders().id.isPresent())
    }

    @Test(expected = HttpException::class)
    fun aDraftOfAnUnknownProductIsRefused(): Unit = runBlocking {
        // Quantity 999 is the only change from the drafts that succeed, and variants() then throws
        // HttpException out of runBlocking.
        OrderRepository({ false }, api, jalnevel, Draft(999, null)).variants()
        // Ends the block with Unit so runBlocking returns Unit and the test method stays void, as
        // JUnit requires.
        Unit
    }
}
