/*
 * Runs RequestOrderProcess directly inside OrderService's own coroutine scope against a local shop
 * server. It checks the sequence of posted states, the ids kept for later runs, and that the
 * upload dispatcher is released at the end. Setup authenticates a guest, starts Koin with the
 * app's Order-scope definition and opens the Edit scope. service() fetches the variant and stores
 * it in the draft; runOrder() launches one run, pumps the main looper until the job completes, and
 * returns every state observed during it. The uploader can fail the upload or run a hook in the
 * middle of it, which the second test uses to cancel an order mid-run.
 */
package app.log

import android.app.Application
import android.os.Looper
import android.util.Size
import androidx.lifecycle.Observer
import app.data.order.OrderRepository
import app.data.repository.OkuruApi
import app.data.repository3.MessageCardRepository
import app.data.repository3.Result
import app.jalnevel.JalnevelApi
import app.order.payload.EditPayload
import app.order.payload.OrderPayload
import app.order.payload.PayloadMode
import app.util.payloadScope
import com.google.gson.Gson
import jp.co.pridavia.okuru.data.api.response.IdResult
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.MessageCard
import jp.co.pridavia.okuru.service.order.OrderFileUploadException
import jp.co.pridavia.okuru.standin.ShopServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.time.Duration
import unnamed.DataModuleDefinition

/**
 * The order run that reports each step (RequestOrderProcess with ExecuteOrderProcess): it posts
 * the states the order screens show (started, upload progress, finished), keeps the ids it got in
 * the order payload, and on a failure posts the step that failed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RequestOrderProcessTest {

    /**
     * Sent on every request by the interceptor: empty for the authentication call, then set to the
     * guest token.
     */
    private var token = ""
    private lateinit var api: OkuruApi
    private lateinit var jalnevel: JalnevelApi

    /**
     * pageNumber starts null and is filled by service() with the variant id.
     */
    private class Draft(override var pageNumber: Int?) : OrderDraft {
        override val quantity: Int get() = 1
        override val pageLimit: Int? get() = null
        override val productType: ProductType get() = ProductType.mothers_day_2019_photo_canvas_m_single
        override val messageCard: MessageCard? get() = null
        override val printSettings: EditPayload = EditPayload()
        override fun clear() {}
    }

    private class Uploader(var failUpload: Throwable? = null) : PayloadUploader {
        val registered = mutableListOf<Int>()
        /**
         * Runs inside uploadFiles before progress is reported, so a test can act while the run is
         * in the upload step.
         */
        var duringUpload: (suspend () -> Unit)? = null
        override suspend fun fetchResult(id: Int, source: PayloadSource): RegisterProductResult? {
            // Has no failure switch: registration always succeeds here and is recorded.
            registered += id
            return RegisterProductResult("variantId=$id")
        }
        override suspend fun uploadFiles(dispatcher: ExecutorCoroutineDispatcher, source: PayloadSource,
                                         onResult: suspend (RequestResult) -> Unit): MessageException? {
            failUpload?.let { throw it }
            duringUpload?.invoke()
            onResult(FileUploading(4, 4))
            return MessageException("uploadFile")
        }
    }

    /**
     * Fails the test if the service tries to upload a card, which this Draft never has.
     */
    private val noCards = object : MessageCardRepository {
        override suspend fun uploadMessageCard(tributeId: Int, messageCard: MessageCard, cardSize: Size): Result<IdResult> =
            throw AssertionError("no message card to upload")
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
        // The order's payload lives in the Order scope, linked to the editor's scope; the run makes it
        // through the app's own definition when no order screen made it first (the photo book).
        startKoin {
            modules(module {
                scope(named(PayloadMode.Order), DataModuleDefinition.thirdInstance)
                scope(named(PayloadMode.Edit)) { }
            })
        }
        val app = RuntimeEnvironment.getApplication()
        app.payloadScope(PayloadMode.Edit)
    }

    @After
    fun stop() {
        // Stopping Koin drops the Order scope and its payload, so the next test's run starts with
        // a new payload.
        stopKoin()
        ShopServer.stop()
    }

    private fun service(uploader: Uploader, draft: Draft): OrderService {
        val repository = OrderRepository({ false }, api, jalnevel, draft)
        // The variant must be in the draft before the run, because the run orders that line item.
        draft.pageNumber = kotlinx.coroutines.runBlocking { repository.variants().id.value }
        return OrderService(repository, uploader, PayloadSource(RuntimeEnvironment.getApplication(), draft), noCards)
    }

    /** Runs the order as OrderService's own coroutine and returns every state it posted. */
    private fun OrderService.runOrder(): List<OrderService.OrderResult> {
        val states = mutableListOf<OrderService.OrderResult>()
        // Held in a variable so it can be removed afterwards; otherwise a second runOrder call
        // would keep adding to the first call's list.
        val observer = Observer<OrderService.OrderResult> { states += it }
        stateLiveData.observeForever(observer)
        // launch uses OrderService as the CoroutineScope, so the run is a child of the service's
        // job; the launched coroutine's own scope is handed to run().
        val job: Job = launch { RequestOrderProcess(this@runOrder).run(this) }
        val looper = shadowOf(Looper.getMainLooper())
        // Allows at most 300 rounds of 50 ms looper time plus 20 ms of real sleep; once the job
        // completes, the remaining rounds return at once.
        repeat(300) {
            if (job.isCompleted) return@repeat
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // A final idle delivers states posted just before completion that are still queued on the
        // main looper.
        looper.idle()
        stateLiveData.removeObserver(observer)
        // Fails here with a clear message if the run was still going after every round, rather
        // than later with an index error.
        assertTrue("the order run ended", job.isCompleted)
        return states
    }

    @Test
    fun anOrderReportsItsStepsAndKeepsItsIdsForTheNextRun() {
        val uploader = Uploader()
        val draft = Draft(null)
        val service = service(uploader, draft)
        // The variant id that service() stored; it is non-null by this point.
        val variant = draft.pageNumber!!

        val states = service.runOrder()

        assertEquals(OrderService.OrderResult.IdleState, states[0])
        assertEquals(OrderService.OrderResult.PendingState, states[1])
        assertEquals(OrderService.OrderResult.StartedState, states[2])
        // The uploader's FileUploading(4, 4) appears as its own state right after StartedState.
        assertEquals(OrderService.OrderResult.FileUploading(4, 4), states[3])
        assertEquals(OrderService.OrderResult.FinishedState, states.last())
        assertEquals(listOf(variant), uploader.registered)
        // The ids are kept: the order payload holds the order and the variant, the draft the line item.
        val payload = GlobalContext.get().getScope(PayloadMode.Order.name).get<OrderPayload>()
        assertEquals(variant, payload.variant)
        assertEquals(draft.productType, payload.productType)
        assertTrue(service.orderParamCache.hasAllIds())
        // The dispatcher used for uploadFiles is cleared once the run ends.
        assertNull("the upload pool is closed", service.dispatcher)

        // Once registered, a second run only prints.
        assertEquals(OrderService.OrderResult.FinishedState, service.runOrder().last())
        // The list is unchanged after the second run, so the first run's ids were reused and
        // nothing was registered again.
        assertEquals(listOf(variant), uploader.registered)
    }

    @Test
    fun aFailedStepIsPostedUnlessTheOrderWasCancelled() {
        val uploader = Uploader(failUpload = IllegalStateException("disk"))
        val service = service(uploader, Draft(null))

        // The upload throws before the hook or any progress, so the run stops at the upload step.
        val failure = service.runOrder().last()
        assertTrue(failure is OrderService.OrderResult.FailureState.FileUpload)
        assertTrue((failure as OrderService.OrderResult.FailureState).cause is OrderFileUploadException)
        assertNull("the upload pool is closed on failure too", service.dispatcher)
        // Registration comes after the upload, so a failed upload never reaches it.
        assertTrue(uploader.registered.isEmpty())

        // Once the order is cancelled (RequestedState), a step that fails after it posts nothing.
        uploader.failUpload = null
        // cancelRequest is called on the main thread while the run is still inside uploadFiles.
        uploader.duringUpload = { withContext(Dispatchers.Main) { service.cancelRequest(true) } }
        assertEquals(OrderService.OrderResult.RequestedState, service.runOrder().last())
        // After the cancellation the run also skips registration.
        assertTrue(uploader.registered.isEmpty())
    }
}
