/*
 * Runs one order request as a coroutine on the main dispatcher and publishes each stage as an
 * OrderResult through a single LiveData. forceReOrder resets caches and progress text, cancels any
 * earlier run, and launches RequestOrderProcess with this service as its handle. The step methods
 * (message card upload, order parameters, product registration, file upload, printing with status
 * polling) each wrap failures in their own OrderException type, which the FailureState variants
 * carry. The whole coroutine context hangs on a SupervisorJob that cancelRequest cancels and then
 * replaces, so each new run starts on a fresh job.
 */
package app.log

import androidx.lifecycle.MutableLiveData
import app.data.order.NullableId
import app.data.order.OrderRepository
import app.data.repository3.MessageCardRepository
import app.util.toPair
import app.util.toUploadCause
import jp.co.pridavia.okuru.service.order.OrderException
import jp.co.pridavia.okuru.service.order.OrderFileUploadException
import jp.co.pridavia.okuru.service.order.OrderGeneratePrintImageFailedException
import jp.co.pridavia.okuru.service.order.OrderMessageCardUploadException
import jp.co.pridavia.okuru.service.order.OrderParamException
import jp.co.pridavia.okuru.service.order.OrderPrintImageException
import jp.co.pridavia.okuru.service.order.OrderPrintImageStatusException
import jp.co.pridavia.okuru.service.order.OrderRegisterProductException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderService(private val orderRepository: OrderRepository,
                   private val assetRepository: PayloadUploader,
                   internal val orderParamCache: PayloadSource,
                   private val messageCardRepository: MessageCardRepository) : CoroutineScope {

    /**
     * Holds the latest OrderResult; cancelRequest(true) posts RequestedState here with setValue,
     * which LiveData only allows on the main thread.
     */
    val stateLiveData = MutableLiveData<OrderResult>()

    /** The states as RequestOrderProcess posts them: the same LiveData the screens observe. */
    internal val _orderStateLiveData: MutableLiveData<OrderResult>
        get() = stateLiveData
    internal var dispatcher: ExecutorCoroutineDispatcher? = null
    /**
     * forceReOrder(true) resets this to false along with the cached variant and saved payload.
     */
    internal var isProductRegistered: Boolean = false
    /**
     * A cancelled job cannot start new children, so cancelRequest swaps in a new one; being a
     * supervisor, one failing child does not cancel its siblings.
     */
    private var supervisorJob: CompletableJob = SupervisorJob()

    /**
     * Built on every read, so code launched after cancelRequest lands on the replacement job, not
     * the cancelled one.
     */
    override val coroutineContext: CoroutineContext
        get() = supervisorJob + Dispatchers.Main

    sealed class OrderResult {

        object PendingState : OrderResult()
        object IdleState : OrderResult()
        object StartedState : OrderResult()
        object RequestedState : OrderResult()

        /**
         * cause is only another name for e, so both return the same throwable.
         */
        sealed class FailureState(open val e: Throwable) : OrderResult() {
            val cause: Throwable get() = e

            data class UnExpected(override val e: Throwable) : FailureState(e)

            data class MessageCardUpload(
                override val e: OrderException
            ) : FailureState(e)

            data class FileUpload(
                override val e: OrderException
            ) : FailureState(e)

            data class RegisterProduct(
                override val e: OrderException
            ) : FailureState(e)

            data class OrderGenerate(override val e: OrderException) : FailureState(e)
            data class PrintImage(
                override val e: OrderException
            ) : FailureState(e)
            data class PrintImageStatus(
                override val e: OrderException
            ) : FailureState(e)
            data class GeneratePrintImageFailure(
                override val e: OrderException
            ) : FailureState(e)
        }

        /** Upload progress as the order screens read it; FileUploading is the one posted. */
        sealed class FileUploadingState(val maxSize: Int) : OrderResult() {
            abstract val progress: Int
        }

        /**
         * max is passed up as maxSize, so both names read the same value.
         */
        data class FileUploading(val max: Int, override val progress: Int) : FileUploadingState(max)
        object FinishedState : OrderResult()
        object CancelledState : OrderResult()
    }

    /**
     * The order matters: caches are cleared, the old run is cancelled and the job replaced, and
     * only then is the new run launched. check throws IllegalStateException when lineItemId is
     * null, after the old run has already been cancelled.
     */
    fun forceReOrder(refresh: Boolean) {
        ProgressLog.logWithThread("forceReOrder:refresh=$refresh isProductRegistered=$isProductRegistered")
        if (refresh) {
            isProductRegistered = false
            orderParamCache.cachedVariant = null
            orderParamCache.savedPayloadDataSource.clear()
        }
        // Both text fields are reset while holding the ProgressLog class lock, so other code
        // locking that object sees them cleared together.
        synchronized(ProgressLog::class.java) {
            ProgressLog.progressText = ""
            ProgressLog.statusText = ""
        }
        // Passing false cancels without posting RequestedState.
        cancelRequest(false)
        check(orderParamCache.lineItemId != null)
        launch(coroutineContext) {
            RequestOrderProcess(this@OrderService).run(this)
        }
    }

    /**
     * Returns Idle when the payload has no message card. A missing variantId throws from
     * requireNotNull, and the catch rethrows it as it is. An upload error becomes
     * OrderMessageCardUploadException. On success the new id is written back into the card and
     * also returned.
     */
    internal suspend fun messageCardFileUpload(payloadSource: PayloadSource): UploadStatus {
        ProgressLog.logWithThread("message card upload")
        return try {
            val messageCardId = requireNotNull(orderParamCache.variantId)
            val messageCardShape = payloadSource.productType.shape().messageCardSize()
            val messageCard = payloadSource.savedPayloadDataSource.messageCard ?: return UploadStatus.Idle
            val result = messageCardRepository.uploadMessageCard(messageCardId.value, messageCard, messageCardShape)
            val (idResult, error) = result.toPair()
            if (idResult == null) {
                throw OrderMessageCardUploadException(error!!)
            }
            messageCard.messageCardId = idResult.id
            UploadStatus.UploadSuccess(idResult.id)
        } catch(e: Throwable) {
            throw e
        }
    }

    /**
     * Any failure, including a null lineItemId, comes out as OrderParamException. The id from
     * orders() is passed straight into lineItems(), so the order must exist before the line item
     * is requested.
     */
    internal suspend fun orderParams(): OrderParamsResult {
        return try {
            ProgressLog.logWithThread("orderParams")
            val variantId = requireNotNull(orderParamCache.lineItemId)
            val orderId = orderRepository.orders().id
            val lineItemId = orderRepository.lineItems(orderId.value, variantId.value, 1).id
            val param = OrderParams(variantId, orderId, lineItemId)
            OrderParamsResult(param)
        } catch(e: Throwable) {
            throw OrderParamException(e)
        }
    }

    /**
     * Cancelling the context cancels supervisorJob and with it every coroutine launched from this
     * scope, including a running RequestOrderProcess.
     */
    internal fun cancelRequest(refresh: Boolean) {
        ProgressLog.logWithThread("request cancel")
        coroutineContext.cancel()  // cancel all child coroutine
        if (refresh) {
            stateLiveData.setValue(OrderResult.RequestedState)
        }
        supervisorJob = SupervisorJob() // new coroutine job
    }

    /**
     * Each pass reports the status to onStatusUpdate and then waits a second. For example,
     * InProgress, InProgress, then a final status gives three server calls and three updates, and
     * the final status is returned after about three seconds. If hasContinue turns false while the
     * status is still InProgress, the loop exits with isPolling still true and throws "Time Out.".
     */
    @Throws(OrderGeneratePrintImageFailedException::class, OrderPrintImageStatusException::class)
    private suspend fun pollingPrintImageStatus(
            orderId: Int,
            lineItemId: Int,
            hasContinue: () -> Boolean,
            onStatusUpdate: suspend (RequestResult) -> Unit
    ): PrintStatusResult {
        var isPolling = true
        var preStatus: PrintStatusResult? = null
 ProgressLog.addProgress("Polling Start")
        // Polls once a second. InProgress keeps the loop going, Failed aborts it, and
        // any other status ends it with that status.
        while (isPolling && hasContinue()){
 ProgressLog.appendDots()
            val status = orderRepository.printImageStatus(orderId, lineItemId)
            when(status) {
                is PrintStatusResult.Failed -> throw OrderGeneratePrintImageFailedException("orderId=$orderId lineItemId=$lineItemId")
                PrintStatusResult.InProgress -> {
                    // retry
                }
                else -> {
                    isPolling = false
                }
            }
            ProgressLog.logWithThread("isPrintImageWaiting: $isPolling")
            onStatusUpdate(status)
            // The delay also runs after the final status, so a successful return comes one second
            // after that status arrives.
            delay(1000*1)
            preStatus = status
        }
 ProgressLog.addProgress("Polling End")
        if (isPolling) {
            throw OrderPrintImageStatusException("Time Out.")
        }
        return preStatus ?: throw OrderPrintImageStatusException("cannot start polling status")
    }

    /**
     * The print request's result is reported before polling starts. A failed request throws
     * OrderPrintImageException and skips polling. Polling errors keep their own type if they are
     * one of the two polling exceptions and are otherwise wrapped as
     * OrderPrintImageStatusException. The final status goes only to onStatusUpdate; nothing is
     * returned.
     */
    internal suspend fun printAndWait(
            orderId: NullableId,
            lineItemId: NullableId,
            hasContinue: () -> Boolean,
            onStatusUpdate: suspend (RequestResult) -> Unit) {
        ProgressLog.logWithThread("printAndWait start")
        val printResult = try {
            ProgressLog.logWithThread("request Print")
            orderRepository.printImage(orderId.value, lineItemId.value)
        } catch (e: Throwable) {
            throw OrderPrintImageException(e)
        }
        onStatusUpdate(printResult)
        try {
            ProgressLog.logWithThread("Print polling start")
            pollingPrintImageStatus(orderId.value, lineItemId.value, hasContinue) {
                onStatusUpdate(it)
            }
        } catch (e: Throwable) {
            throw when(e) {
                is OrderGeneratePrintImageFailedException, is OrderPrintImageStatusException -> e
                else -> OrderPrintImageStatusException(e)
            }
        }
        ProgressLog.logWithThread("printAndWait end")
    }

    /**
     * Uses the variant id from orderParams together with the payload. Any throwable becomes
     * OrderRegisterProductException.
     */
    internal suspend fun registerProduct(orderParams: OrderParams, payloadSource: PayloadSource): RegisterProductResult? {
        return try {
            ProgressLog.logWithThread("registerProduct")
            assetRepository.fetchResult(orderParams.variantId.value, payloadSource)
        } catch (e: Throwable) {
            throw OrderRegisterProductException(e)
        }
    }

    /**
     * Upload progress goes out through onStatusUpdate. coroutineScope makes the block wait for its
     * children, so a failure inside it comes out here as an exception. An OrderFileUploadException
     * passes through unchanged, and anything else is rewrapped with toUploadCause. The pool size
     * is logged before and after the upload.
     */
    internal suspend fun filesUpload(dispatcher: ExecutorCoroutineDispatcher,
                                    payloadSource: PayloadSource,
                                    onStatusUpdate: suspend (RequestResult) -> Unit): MessageException? {
        try {
            return coroutineScope {
                ProgressLog.logWithThread("filesUpload")
                ProgressLog.logElapsed(
                        "[2] upload start pool-size:${computeThreadPoolSize()}")
                val result = assetRepository.uploadFiles(dispatcher, payloadSource, onStatusUpdate)
                ProgressLog.logElapsed(
                        "[2] upload emd pool-size:${computeThreadPoolSize()}")
                result
            }
        }catch(e: Throwable) {
            throw when (e) {
                is OrderFileUploadException -> e
                else -> OrderFileUploadException(e.toUploadCause())
            }
        }
    }
    companion object {

        // three threads per processor plus one, never zero
        private fun OrderService.computeThreadPoolSize(): Int{
            // For example, 4 processors give 4*3+1 = 13 threads.
            return (Runtime.getRuntime().availableProcessors()*3+1).takeIf { it != 0 } ?: 1
        }

        /** The upload pool's size for [owner]'s run, as ExecuteOrderProcess asks for it. */
        @JvmName("threadPoolSizeOf")
        internal fun computeThreadPoolSize(owner: OrderService): Int = owner.computeThreadPoolSize()
    }
}
