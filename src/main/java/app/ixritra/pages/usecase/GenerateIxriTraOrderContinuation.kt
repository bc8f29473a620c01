/*
 * Saves the gift under a variant id and then forces a re-order, with failures reported through
 * state. When the gift has no variantId, the id comes from orderRepository.variants(); otherwise
 * the gift's own id is used. In both cases checkStatus runs before saveGift on the use case's
 * coroutineContext.
 */
package app.ixritra.pages.usecase

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import androidx.lifecycle.MediatorLiveData

internal class GenerateIxriTraOrderContinuation(
    private val useCase: GiftOrderContext,
    private val state: MediatorLiveData<UiState>,
) {

    suspend operator fun invoke() {
        try {
            with(useCase) {
                val previousVariantId = gift.variantId
                // Both branches set Idle before the repository calls start.
                if (previousVariantId == null) {
                    state.setValue(UiState.Idle)
                    withContext(coroutineContext) {
                        orderRepository.variants()
                            .run {
                                id.value.also {
                                    ixriTraRepository.checkStatus(it)
                                    ixriTraRepository.saveGift(it, gift)
                                }
                            }
                    }
                } else {
                    state.setValue(UiState.Idle)
                    withContext(coroutineContext) {
                        ixriTraRepository.checkStatus(gift.variantId!!)
                        ixriTraRepository.saveGift(gift.variantId!!, gift)
                    }
                }

                // Saving must leave gift.variantId set. Otherwise the order is reported as an
                // error and never started.
                if (gift.variantId == null) {
                    error("Check failed.")
                }

                orderService.forceReOrder(true)
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so that the coroutine still stops, instead of being shown
            // as an ErrorState.
            if (throwable is CancellationException) throw throwable
            state.setValue(UiState.ErrorState(throwable))
        }
    }
}
