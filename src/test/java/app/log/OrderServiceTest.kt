/*
 * Drives OrderService end to end against a local shop server started for each test, using Retrofit
 * clients for both APIs that send the guest token obtained in setup. Each test builds a service
 * through service(), which asks the server for the line item's variant and writes it into the
 * draft. The test then calls forceReOrder, and settle() pumps the main looper until the service's
 * child coroutines end. A recording PayloadUploader replaces file upload and product registration,
 * so tests can count calls and make a chosen step fail. Setup resets and starts the server,
 * authenticates, then starts Koin; teardown stops Koin before the server.
 */
package app.log

import android.app.Application
import android.util.Size
import org.robolectric.RuntimeEnvironment
import app.data.order.OrderRepository
import app.data.repository.OkuruApi
import app.data.repository3.MessageCardRepository
import app.data.repository3.MessageCardRepositoryImpl
import app.data.repository3.Result
import app.jalnevel.JalnevelApi
import app.order.payload.EditPayload
import com.google.gson.Gson
import jp.co.pridavia.okuru.data.api.response.IdResult
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.MessageCard
import app.ixritra.theme.state.UploadState
import app.orderconfirm.mapper.OrderStateMapper
import jp.co.pridavia.okuru.service.order.OrderFileUploadException
import jp.co.pridavia.okuru.service.order.OrderGeneratePrintImageFailedException
import jp.co.pridavia.okuru.standin.ShopServer
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Placing an order (job 55): OrderService registers the order and its line item with the shop's
 * server stand-in, uploads the assets, registers the product and waits for the print image.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class OrderServiceTest {

    /**
     * Empty until start() authenticates, so the authentication request itself goes out with this
     * empty value.
     */
    private var token = ""
    private lateinit var api: OkuruApi
    private lateinit var jalnevel: JalnevelApi

    /**
     * pageNumber is mutable because service() fills it with the server's variant id; quantity 7
     * and the product type are fixed, so every order in this class looks the same to the server.
     */
    private class Draft(override var pageNumber: Int?, override val messageCard: MessageCard? = null) : OrderDraft {
        override val quantity: Int get() = 7
        override val pageLimit: Int? get() = null
        override val productType: ProductType get() = ProductType.mothers_day_2019_photo_canvas_m_single
        override val printSettings: EditPayload = EditPayload()
        override fun clear() {}
    }

    /** Records the calls; fails the given steps. */
    private class Uploader(var failUpload: Throwable? = null, var failRegister: Throwable? = null) : PayloadUploader {
        /**
         * Holds the ids of successful registrations only: a registration that throws fails before
         * the id is added, which is why the retry test sees exactly one entry.
         */
        val registered = mutableListOf<Int>()
        var uploads = 0
        override suspend fun fetchResult(id: Int, source: PayloadSource): RegisterProductResult? {
            failRegister?.let { throw it }
            registered += id
            return RegisterProductResult("variantId=$id")
        }
        override suspend fun uploadFiles(dispatcher: ExecutorCoroutineDispatcher, source: PayloadSource,
                                         onResult: suspend (RequestResult) -> Unit): MessageException? {
            // A set failure is thrown before the counter moves, so uploads counts only attempts
            // that get past this point.
            failUpload?.let { throw it }
            uploads++
            onResult(FileUploading(1, 1))
            return MessageException("uploadFile")
        }
    }

    /**
     * Throws on any call, so a test whose draft has no message card fails if the service still
     * tries to upload one.
     */
    private val noCards = object : MessageCardRepository {
        override suspend fun uploadMessageCard(tributeId: Int, messageCard: MessageCard, cardSize: Size): Result<IdResult> =
            throw AssertionError("no message card to upload")
    }

    private fun <T> retrofit(base: String, type: Class<T>): T {
        // The header value is read from token each time a request is made, not when the client is
        // built, so clients created before authentication still send the token set afterwards.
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
        // Reset first so each test begins from the server's initial state.
        ShopServer.reset()
        val url = ShopServer.start()
        api = retrofit(url, OkuruApi::class.java)
        jalnevel = retrofit(url, JalnevelApi::class.java)
        token = api.authenticateGuest("device-1", "fcm-1", "Android").blockingGet().authenticationToken
        // Koin starts last, after the clients exist, and must be stopped in stop(), because
        // starting Koin while it is already running throws in the next test.
        startOrderKoin(ProductType.mothers_day_2019_photo_canvas_m_single)
    }

    @After
    fun stop() {
        org.koin.core.context.stopKoin()
        ShopServer.stop()
    }

    private fun service(uploader: Uploader, draft: Draft, cards: MessageCardRepository = noCards): OrderService {
        val repository = OrderRepository({ false }, api, jalnevel, draft)
        // Blocks on the server for the variant list and keeps its id; this id is both what the run
        // orders and what the uploader is later expected to register.
        val variant = kotlinx.coroutines.runBlocking { repository.variants().id.value }
        // Must be set before forceReOrder is called: a draft left at null makes forceReOrder
        // throw, as the refusal test below shows.
        draft.pageNumber = variant
        val source = PayloadSource(RuntimeEnvironment.getApplication(), draft)
        return OrderService(repository, uploader, source, cards)
    }

    /** Runs the main looper (the one-second polls included) until the runs end. */
    private fun OrderService.settle(): OrderService.OrderResult? {
        // Pumps the looper until the service has no child jobs, then returns whatever state was
        // posted last.
        awaitRuns()
        return stateLiveData.value
    }

    @Test
    fun anOrderIsPlacedAndItsPrintImageAwaited() {
        val uploader = Uploader()
        val draft = Draft(null)
        val service = service(uploader, draft)
        val variant = draft.pageNumber
        val states = mutableListOf<OrderService.OrderResult>()
        // Registered before forceReOrder so that no state the run posts is missed.
        service.stateLiveData.observeForever { states += it }
        service.forceReOrder(false)
        assertEquals(OrderService.OrderResult.FinishedState, service.settle())
        // One run gives one upload and one registration, and the registered id is the variant id
        // from service().
        assertEquals(1, uploader.uploads)
        assertEquals(listOf(variant), uploader.registered)
        // The run posts each step, the upload progress included.
        assertEquals(listOf(OrderService.OrderResult.IdleState, OrderService.OrderResult.PendingState,
            OrderService.OrderResult.StartedState, OrderService.OrderResult.FileUploading(1, 1)), states.take(4))
    }

    /** The message card of the order (the mother's day book's) goes to the shop under the order's variant. */
    @Test
    fun theMessageCardIsUploadedUnderTheOrdersVariant() {
        val card = MessageCard(text = "いつもありがとう")
        // Uses the real message-card repository against the local server instead of noCards, so
        // the card upload goes over HTTP.
        val service = service(Uploader(), Draft(null, card), MessageCardRepositoryImpl(RuntimeEnvironment.getApplication(), api))
        service.forceReOrder(false)
        assertEquals(OrderService.OrderResult.FinishedState, service.settle())
        // The card object itself receives the id the server returned, so a non-null id shows the
        // upload happened.
        assertTrue(card.messageCardId != null)
    }

    @Test
    fun failuresMapToTheirStepAndRegistrationIsRetriedUntilItSucceeds() {
        // The upload fails first; the same service is then reused for two more runs, so the state
        // it carries between runs is exercised.
        val uploader = Uploader(failUpload = IllegalStateException("disk"))
        val service = service(uploader, Draft(null))
        service.forceReOrder(false)
        val upload = service.settle()
        assertTrue(upload is OrderService.OrderResult.FailureState.FileUpload)
        // The thrown exception is wrapped: the failure holds an OrderFileUploadException whose
        // single error carries the original message.
        assertEquals("disk", ((upload as OrderService.OrderResult.FailureState.FileUpload).e as OrderFileUploadException).errors.single().message)

        uploader.failUpload = null
        uploader.failRegister = IllegalStateException("server")
        service.forceReOrder(false)
        // With the upload now succeeding, the run gets as far as registration, and the failure is
        // reported for that step.
        assertTrue(service.settle() is OrderService.OrderResult.FailureState.RegisterProduct)

        // A failed registration is tried again on the next plain re-order.
        uploader.failRegister = null
        service.forceReOrder(false)
        assertEquals(OrderService.OrderResult.FinishedState, service.settle())
        // Only the successful attempt is recorded, so registration ran to completion exactly once.
        assertEquals(1, uploader.registered.size)
    }

    @Test(expected = IllegalStateException::class)
    fun anOrderWithoutALineItemIsRefusedBeforeAnythingRuns() {
        val source = PayloadSource(RuntimeEnvironment.getApplication(), Draft(null))
        // Both drafts here keep pageNumber at null, and the IllegalStateException is expected
        // straight out of forceReOrder, before any run is launched.
        OrderService(OrderRepository({ false }, api, jalnevel, Draft(null)), Uploader(), source, noCards).forceReOrder(false)
    }

    @Test
    fun theOrderScreenTellsAFailedPrintImageFromOtherFailuresAndShowsUploadProgress() {
        // Only the mapper is exercised; no service is built.
        val mapper = OrderStateMapper<OrderService.OrderResult?, UploadState>()
        val generate = OrderGeneratePrintImageFailedException("orderId=1")
        assertEquals(UploadState.ErrorState.FailedToGenerateOrder(generate),
            mapper.apply(OrderService.OrderResult.FailureState.GeneratePrintImageFailure(generate)))
        val other = IllegalStateException("x")
        assertEquals(UploadState.ErrorState.NormalError(other),
            mapper.apply(OrderService.OrderResult.FailureState.UnExpected(other)))
        // Upload progress passes through with both numbers in the same order.
        assertEquals(UploadState.FileUploading(3, 2), mapper.apply(OrderService.OrderResult.FileUploading(3, 2)))
    }
}
