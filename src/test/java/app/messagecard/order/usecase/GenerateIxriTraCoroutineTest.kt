/*
 * Runs GenerateIxriTraCoroutine with a use case built from a real OrderRepository and OrderService
 * talking to a local shop server, and records every OrderState it posts. The book repository
 * answers status checks with true and records the product ids of saved gifts. The uploader can
 * fail the upload, and the connectivity checker and the user role decide whether the order may
 * start. run() wires a fresh draft, repository and service on each call, stores the server's
 * variant in the draft, invokes the coroutine, then pumps the main looper until the service's runs
 * end. Setup gives the preferences their context before writing the user role, and starts Koin for
 * the photo book product.
 */
package app.messagecard.order.usecase

import android.app.Application
import android.util.Size
import androidx.lifecycle.MediatorLiveData
import app.analytics.CrashReporter
import app.common.event.AuthManager
import app.data.order.OrderRepository
import app.data.repository.OkuruApi
import app.data.repository3.MessageCardRepository
import app.data.repository3.Result
import app.di.UserPreferences
import app.image.format.BookRepository
import app.ixritra.IxriTraBooks
import app.ixritra.IxriTraBooks.book
import app.ixritra.IxriTraBooks.frame
import app.ixritra.IxriTraBooks.page
import app.ixritra.IxriTraBooks.payload
import app.jalnevel.JalnevelApi
import app.log.FileUploading
import app.log.MessageException
import app.log.OrderDraft
import app.log.OrderService
import app.log.awaitRuns
import app.log.startOrderKoin
import app.log.PayloadSource
import app.log.PayloadUploader
import app.log.RegisterProductResult
import app.log.RequestResult
import app.network.ConnectivityChecker
import app.order.payload.EditPayload
import com.google.gson.Gson
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import jp.co.pridavia.okuru.data.api.response.BoolResult
import jp.co.pridavia.okuru.data.api.response.IdResult
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.MessageCard
import jp.co.pridavia.okuru.standin.ShopServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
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
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Ordering a photo book from the message-card route: the book is saved under the shop's variant,
 * then OrderService places the order against the shop's server stand-in and its states reach the
 * screen as OrderState.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GenerateIxriTraCoroutineTest {

    /**
     * Empty for the authentication request and set afterwards; the interceptor reads it for each
     * request.
     */
    private var token = ""
    private lateinit var api: OkuruApi
    private lateinit var jalnevel: JalnevelApi

    private class Draft : OrderDraft {
        /**
         * Stays null until run() stores the variant id in it.
         */
        override var pageNumber: Int? = null
        override val quantity: Int get() = 1
        override val pageLimit: Int? get() = null
        override val productType: ProductType get() = ProductType.pb_square_145x145_16
        override val messageCard: MessageCard? get() = null
        override val printSettings: EditPayload = EditPayload()
        override fun clear() {}
    }

    /**
     * Everything not overridden here goes to IxriTraBooks.Details().
     */
    private class Books : BookRepository by IxriTraBooks.Details() {
        val saved = mutableListOf<Int>()
        override suspend fun checkStatus(productId: Int): BoolResult? = BoolResult(true)
        override suspend fun saveGift(productId: Int, gift: Gift) {
            saved += productId
            // The gift is given the product id as its variant id, and the id is recorded so that
            // tests can count saves.
            gift.variantId = productId
        }
    }

    /**
     * Records nothing; only the upload can be made to fail.
     */
    private class Uploader(val failUpload: Throwable? = null) : PayloadUploader {
        override suspend fun fetchResult(id: Int, source: PayloadSource): RegisterProductResult? =
            RegisterProductResult("variantId=$id")
        override suspend fun uploadFiles(dispatcher: ExecutorCoroutineDispatcher, source: PayloadSource,
                                         onResult: suspend (RequestResult) -> Unit): MessageException? {
            failUpload?.let { throw it }
            onResult(FileUploading(1, 1))
            return MessageException("uploadFile")
        }
    }

    /**
     * isConnected returns the value given, which run() takes from its wifi argument.
     */
    private class Wifi(val connected: Boolean) : ConnectivityChecker {
        override fun isConnected() = connected
    }

    private val noCards = object : MessageCardRepository {
        override suspend fun uploadMessageCard(tributeId: Int, messageCard: MessageCard, cardSize: Size): Result<IdResult> =
            throw AssertionError("no message card to upload")
    }

    private val reporter = object : CrashReporter {
        override fun recordException(throwable: Throwable) {}
        override fun setUserId(identifier: String) {}
        override fun setCrashlyticsEnabled(enabled: Boolean) {}
    }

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
        ShopServer.reset()
        val url = ShopServer.start()
        api = retrofit(url, OkuruApi::class.java)
        jalnevel = retrofit(url, JalnevelApi::class.java)
        token = api.authenticateGuest("device-1", "fcm-1", "Android").blockingGet().authenticationToken
        // The context is set first so that UserPreferences can store the role written next.
        PreferenceHolder.setContext(RuntimeEnvironment.getApplication())
        // Role 2 is the role the successful tests run under; the last test switches to 1 to get
        // NotLoggedIn.
        UserPreferences.userRole = 2
        startOrderKoin(ProductType.pb_square_145x145_16)
    }

    @After
    fun stop() {
        org.koin.core.context.stopKoin()
        ShopServer.stop()
    }

    /**
     * One per test instance, so saves add up across run() calls within a test but start empty in
     * each test.
     */
    private val books = Books()

    private fun run(uploader: Uploader, wifi: Boolean = true): List<OrderState> {
        val app = RuntimeEnvironment.getApplication()
        val draft = Draft()
        val orderRepository = OrderRepository({ false }, api, jalnevel, draft)
        val orderService = OrderService(orderRepository, uploader, PayloadSource(app, draft), noCards)
        // Built with Dispatchers.Unconfined, so its work starts directly in the runBlocking call
        // below instead of on another thread.
        val useCase = GenerateIxriTraWithMessageCardOrder(
            AuthManager(app, reporter, api), Wifi(wifi), books, noCards, orderRepository,
            payload(ProductType.pb_square_145x145_16, book(page("cover", 0, 10, frame(1, "/a.jpg")))),
            orderService, Dispatchers.Unconfined
        )
        // Set after the use case is built but before it is invoked.
        draft.pageNumber = runBlocking { orderRepository.variants().id.value }
        val states = MediatorLiveData<OrderState>()
        val seen = mutableListOf<OrderState>()
        // Collects every value, repeats included; tests call distinct() where only the kinds of
        // states matter.
        states.observeForever { seen += it }
        runBlocking { GenerateIxriTraCoroutine(useCase, states, wifiRequired = false).invoke() }
        // The service's run may still be going when invoke returns, so awaitRuns pumps the looper
        // until its child jobs are done.
        orderService.awaitRuns()
        return seen
    }

    @Test
    fun aPlacedOrderEndsCompleted() {
        val seen = run(Uploader())
        // The run's steps (started, upload progress) reach the screen as Unknown.
        assertEquals(listOf(OrderState.Submitting, OrderState.Unknown, OrderState.Completed), seen.distinct())
        // The book was saved exactly once.
        assertEquals(1, books.saved.size)
    }

    @Test
    fun aFailedUploadEndsWithItsError() {
        val seen = run(Uploader(failUpload = IllegalStateException("upload")))
        val last = seen.last()
        // The assert message shows which state ended the run if it is not the expected failure.
        assertTrue(last.toString(), last is OrderState.Failure.HasException)
    }

    @Test
    fun aGuestOrAMemberWithoutAConnectionStopsBeforeTheBookIsSaved() {
        // With the checker reporting no connection, the only state posted is NoWifi.
        assertEquals(OrderState.Failure.NoWifi, run(Uploader(), wifi = false).single())
        UserPreferences.userRole = 1
        // With role 1 and a connection, the only state posted is NotLoggedIn.
        assertEquals(OrderState.Failure.NotLoggedIn, run(Uploader()).single())
        // Neither refused run reached saveGift.
        assertEquals(emptyList<Int>(), books.saved)
    }
}
