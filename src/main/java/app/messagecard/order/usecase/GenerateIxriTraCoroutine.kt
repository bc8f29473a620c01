/*
 * Runs the message card order flow and reports its progress through a shared MediatorLiveData of
 * OrderState. It checks membership and connectivity first, then sets Submitting and does
 * repository work on the use case's coroutine context. After that it subscribes the mediator to
 * the order service's state and forces a reorder. Any throwable along the way becomes a
 * HasException failure.
 */
package app.messagecard.order.usecase

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.log.OrderService.OrderResult
import kotlinx.coroutines.withContext

class GenerateIxriTraCoroutine(
    private val useCase: GenerateIxriTraWithMessageCardOrder,
    private val stateLiveData: MediatorLiveData<OrderState>,
    private val wifiRequired: Boolean
) {
    suspend fun invoke() {
        try {
            if (!useCase.authenticationManager.isMember) {
                // This early return leaves the mediator without a source attached.
                stateLiveData.value = OrderState.Failure.NotLoggedIn
                return
            }

            if (!wifiRequired && !useCase.wifiChecker.isConnected()) {
                stateLiveData.value = OrderState.Failure.NoWifi
                return
            }

            stateLiveData.value = OrderState.Submitting

            // Build the photo book
            withContext(useCase.coroutineContext) {
                val variant = useCase.orderRepository.variants().id.value
                useCase.ixriTraRepository.checkStatus(variant)
                useCase.ixriTraRepository.saveGift(variant, useCase.gift)
            }

            // A null variantId throws IllegalStateException here, which the catch below turns into
            // HasException before any source is added.
            checkNotNull(useCase.gift.variantId)

            // For example, a FailureState becomes Failure.HasException with its cause, while idle,
            // pending, started and uploading all collapse to Unknown.
            stateLiveData.addSource(
                useCase.orderService.stateLiveData,
                object : Observer<OrderResult> {
                    override fun onChanged(value: OrderResult) {
                        stateLiveData.value = when (value) {
                            is OrderResult.FinishedState ->
                                OrderState.Completed
                            is OrderResult.RequestedState ->
                                OrderState.Loading
                            is OrderResult.FailureState ->
                                OrderState.Failure.HasException(value.cause)
                            is OrderResult.CancelledState ->
                                OrderState.Cancelled
                            is OrderResult.IdleState,
                            is OrderResult.PendingState,
                            is OrderResult.StartedState,
                            is OrderResult.FileUploadingState ->
                                OrderState.Unknown
                        }
                    }
                }
            )

            // The mediator is already listening when the service is told to reorder.
            useCase.orderService.forceReOrder(true)

        } catch (e: Throwable) {
            stateLiveData.value = OrderState.Failure.HasException(e)
        }
    }
}
