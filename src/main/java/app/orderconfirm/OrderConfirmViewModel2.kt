/*
 * Turns order status into dialog states and error events. A retry or dismiss signal picks which
 * order service to follow, and that service's OrderResult stream is mapped to UploadState. Two
 * mediators then derive DialogState and the last error from that one stream. Nothing runs until
 * orderStatus, dialogState or errorEvent is observed.
 */
package app.orderconfirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.log.OrderService
import app.log.ProgressLog
import app.order.payload.OrderPayload
import app.orderconfirm.mapper.ObserverServiceHolder
import app.orderconfirm.mapper.OrderServiceHolder
import app.orderconfirm.mapper.OrderStateMapper
import app.orderconfirm.mapper.OrderStateMapperAlt
import app.ixritra.theme.state.UploadState

class OrderConfirmViewModel2(
    val payload: OrderPayload,
    val observeCurrentOrderStatus: OrderServiceHolder,
    val retryOrder: ObserverServiceHolder
) {
    init {
        val productType = payload.productType
        val isIxriTraProductType = productType?.isIxriTraProductType()
        // Construction throws IllegalArgumentException unless productType is non-null and
        // isIxriTraProductType returns true.
        require(isIxriTraProductType == true)
    }

    @JvmField val retrySignal = MutableLiveData<Unit>()
    @JvmField val dismissSignal = MutableLiveData<Unit>()
    /**
     * Either signal becomes one Unit emission, which restarts the switchMap below.
     */
    val mergedSignals = MediatorLiveData<Unit>().apply {
        addSource(retrySignal) {
            this.value = Unit
        }
        addSource(dismissSignal) {
            this.value = Unit
        }
    }
    val orderStatus: LiveData<UploadState> = mergedSignals.switchMap {
        // errorEvent is read when a signal arrives, after construction. Once an error is recorded,
        // later signals force a reorder with false and follow the retry service instead of the
        // current order.
        if (errorEvent.value != null) {
            retryOrder.observerService.forceReOrder(false)
            retryOrder.observerService.stateLiveData.map(OrderStateMapperAlt<OrderService.OrderResult, UploadState>()::apply)
        } else {
            observeCurrentOrderStatus.orderService.stateLiveData.map(OrderStateMapper<OrderService.OrderResult, UploadState>()::apply)
        }
    }
    private val dialogStateSource = MediatorLiveData<DialogState>()
    val dialogState: LiveData<DialogState> = dialogStateSource.apply {
        addSource(orderStatus) {
            // needShow is true only after Initial or Dismiss, so the dialog is shown once per run:
            // Idle after Initial gives Loading(true), and a following FileUploading gives Progress
            // with needShow false.
            val previousStatus = this.value ?: DialogState.Initial
            ProgressLog.logWithThread("ObservedOrderStatus=${it::class.java.simpleName}")
            this.value = when(it) {
                is UploadState.Idle ->
                    DialogState.Loading(previousStatus is DialogState.Initial || previousStatus is DialogState.Dismiss)
                is UploadState.FileUploading -> DialogState.Progress(
                    max = it.max,
                    progress = it.progress,
                    needShow = previousStatus is DialogState.Initial || previousStatus is DialogState.Dismiss
                )
                is UploadState.Completed -> DialogState.Dismiss(false, false)
                is UploadState.ErrorState -> DialogState.Dismiss(true, false)
            }
        }
    }

    private val errorEventSource = MediatorLiveData<Pair<Throwable, Boolean>>()
    val errorEvent: LiveData<Pair<Throwable, Boolean>> = errorEventSource.apply {
        addSource(orderStatus) {
            // Non-error states leave the last error in place; the flag is true only for
            // FailedToGenerateOrder.
            if (it !is UploadState.ErrorState) return@addSource
            value = it.cause to (it is UploadState.ErrorState.FailedToGenerateOrder)
        }
    }
}
