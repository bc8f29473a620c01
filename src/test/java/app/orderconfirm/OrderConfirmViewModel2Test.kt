/*
 * Exercises OrderConfirmViewModel2 over a real OrderService whose repository talks to the
 * ShopServer and whose file upload is a test Uploader. The view model gets the same service
 * through both holders, follows the service's run after retrySignal fires, and turns it into
 * DialogState values and an errorEvent pair. Koin is started for the photo book product type
 * before each test and stopped after it, and the server is stopped last. A payload of another
 * product type is refused with IllegalArgumentException at construction.
 */
package app.orderconfirm

import android.app.Application
import android.util.Size
import androidx.lifecycle.Observer
import app.data.order.OrderRepository
import app.data.repository3.MessageCardRepository
import app.data.repository3.Result
import app.jalnevel.JalnevelApi
import app.log.FileUploading
import app.log.MessageException
import app.log.OrderDraft
import app.log.OrderService
import app.log.PayloadSource
import app.log.PayloadUploader
import app.log.RegisterProductResult
import app.log.RequestResult
import app.log.awaitRuns
import app.log.startOrderKoin
import app.order.OrderTestShop
import app.order.payload.EditPayload
import app.order.payload.OrderPayload
import app.orderconfirm.mapper.ObserverServiceHolder
import app.orderconfirm.mapper.OrderServiceHolder
import com.google.gson.Gson
import jp.co.pridavia.okuru.data.api.response.IdResult
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.MessageCard
import jp.co.pridavia.okuru.standin.ShopServer
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import unnamed.OrderConfirmAction

/**
 * Confirming a photo book order (job 55): the order screen follows the book's order run, reports
 * its failure and retries it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class OrderConfirmViewModel2Test {

    /**
     * Created in start so that every test gets a freshly reset server and a new guest token.
     */
    private lateinit var shop: OrderTestShop

    @Before
    fun start() {
        shop = OrderTestShop()
        startOrderKoin(ProductType.md_2021_print_pb_square_145x145_16_msg)
    }

    @After
    fun stop() {
        // Koin's global context is stopped first, so the next test's start can register it again.
        org.koin.core.context.stopKoin()
        shop.stop()
    }

    @Test(expected = IllegalArgumentException::class)
    fun onlyAPhotoBookOrderGetsAnOrderRunToFollow() {
        val payload = OrderPayload(1, 0, ProductType.mothers_day_2019_photo_canvas_m_single, null)
        val service = service(Uploader())
        OrderConfirmViewModel2(payload, OrderServiceHolder(service), ObserverServiceHolder(service))
    }

    @Test
    fun aFailedPhotoBookRunIsReportedAndTheRetryFinishesIt() {
        // The upload throws before it counts, so the first run fails. The IllegalStateException
        // reaches errorEvent as an OrderFileUploadException.
        val uploader = Uploader(failUpload = IllegalStateException("disk"))
        val service = service(uploader)
        val payload = OrderPayload(1, 0, ProductType.md_2021_print_pb_square_145x145_16_msg, null)
        val controller = OrderConfirmViewModel2(payload, OrderServiceHolder(service), ObserverServiceHolder(service))
        val states = mutableListOf<DialogState>()
        controller.dialogState.observeForever(Observer { states += it })
        controller.errorEvent.observeForever(Observer { })

        // The edit screen started the run; the order button follows it.
        service.forceReOrder(false)
        controller.retrySignal.value = Unit
        settle(service, null)

        assertEquals(DialogState.Dismiss(errorOccurred = true, needShow = false), states.last())
        // errorEvent holds the cause and a print-image flag. The flag is false here because the
        // failure came from the file upload.
        val (cause, printImageFailed) = controller.errorEvent.value!!
        assertTrue(cause is jp.co.pridavia.okuru.service.order.OrderFileUploadException)
        assertFalse(printImageFailed)

        // The error dialog's retry runs the order again on the retry service.
        uploader.failUpload = null
        val failure = service.stateLiveData.value
        OrderConfirmAction(0, controller).invoke()
        settle(service, failure)

        assertEquals(DialogState.Dismiss(errorOccurred = false, needShow = false), states.last())
        // The count is 1 because the failed first run threw before it incremented.
        assertEquals(1, uploader.uploads)
    }

    @Test
    fun theRunsUploadProgressReachesTheOrderDialog() {
        val service = service(Uploader())
        val payload = OrderPayload(1, 0, ProductType.md_2021_print_pb_square_145x145_16_msg, null)
        val controller = OrderConfirmViewModel2(payload, OrderServiceHolder(service), ObserverServiceHolder(service))
        val states = mutableListOf<DialogState>()
        controller.dialogState.observeForever(Observer { states += it })

        // Here retrySignal fires before forceReOrder, the reverse of the previous test's order,
        // and the run reaches the same final dismissal.
        controller.retrySignal.value = Unit
        service.forceReOrder(false)
        settle(service, null)

        assertEquals(DialogState.Loading(needShow = true), states.first())
        // The Progress state comes from the FileUploading(1, 1) that the Uploader reports. The
        // full state list is the failure message.
        assertTrue(states.toString(), DialogState.Progress(max = 1, progress = 1, needShow = false) in states)
        assertEquals(DialogState.Dismiss(errorOccurred = false, needShow = false), states.last())
    }

    /** Runs the main looper until the service's order runs have ended. */
    private fun settle(service: OrderService, before: OrderService.OrderResult?) {
        service.awaitRuns()
    }

    /**
     * A fixed one-copy photo book draft with no message card. pageNumber is mutable because
     * service fills it in after the repository is built.
     */
    private class Draft(override var pageNumber: Int?) : OrderDraft {
        override val quantity: Int get() = 1
        override val pageLimit: Int? get() = null
        override val productType: ProductType get() = ProductType.md_2021_print_pb_square_145x145_16_msg
        override val messageCard: MessageCard? get() = null
        override val printSettings: EditPayload = EditPayload()
        override fun clear() {}
    }

    /**
     * fetchResult builds a result from the id it is given. uploadFiles either throws the
     * configured error or counts an upload, reports 1 of 1 and returns a MessageException.
     */
    private class Uploader(var failUpload: Throwable? = null) : PayloadUploader {
        var uploads = 0
        override suspend fun fetchResult(id: Int, source: PayloadSource): RegisterProductResult? =
            RegisterProductResult("variantId=$id")
        override suspend fun uploadFiles(dispatcher: ExecutorCoroutineDispatcher, source: PayloadSource,
                                         onResult: suspend (RequestResult) -> Unit): MessageException? {
            failUpload?.let { throw it }
            uploads++
            onResult(FileUploading(1, 1))
            return MessageException("uploadFile")
        }
    }

    /**
     * Wires an OrderService whose JalnevelApi points at the same server URL without the token
     * header. Its repository uses the shop's authenticated API and the draft, and its message card
     * repository throws if it is ever called.
     */
    private fun service(uploader: Uploader): OrderService {
        val url = System.getProperty(ShopServer.URL_PROPERTY)!!
        val jalnevel = Retrofit.Builder().baseUrl(url).client(OkHttpClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build().create(JalnevelApi::class.java)
        val draft = Draft(null)
        val repository = OrderRepository({ false }, shop.api, jalnevel, draft)
        // The variants call runs once, blocking, and its id value is stored as the draft's
        // pageNumber before the service is built.
        draft.pageNumber = kotlinx.coroutines.runBlocking { repository.variants().id.value }
        val noCards = object : MessageCardRepository {
            override suspend fun uploadMessageCard(tributeId: Int, messageCard: MessageCard, cardSize: Size): Result<IdResult> =
                throw AssertionError("no message card to upload")
        }
        return OrderService(repository, uploader, PayloadSource(RuntimeEnvironment.getApplication(), draft), noCards)
    }
}
