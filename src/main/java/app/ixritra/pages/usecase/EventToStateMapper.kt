/*
 * Turns each order-service result into a UiState and writes it to the live data passed in, for use
 * as an observer of the order service's state stream.
 */
package app.ixritra.pages.usecase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.log.OrderService

class EventToStateMapper<T>(
    private val sink: MutableLiveData<UiState>
) : Observer<T> {
    override fun onChanged(o: T) {
        // Values other than OrderResult make this cast throw ClassCastException.
        val payload = o as OrderService.OrderResult
        // Each branch sets the value directly, which LiveData only allows on the main thread.
        when (payload) {
            is OrderService.OrderResult.CancelledState,
            is OrderService.OrderResult.FileUploading,
            is OrderService.OrderResult.FinishedState
            -> {
                sink.value = UiState.Hidden
            }
            is OrderService.OrderResult.FailureState -> {
                sink.value = UiState.ErrorState(payload.e)
            }
            is OrderService.OrderResult.IdleState -> {
                sink.value = UiState.Ready
            }
            is OrderService.OrderResult.PendingState,
            is OrderService.OrderResult.RequestedState
            -> {
                sink.value = UiState.Loading
            }
            is OrderService.OrderResult.StartedState -> {
                sink.value = UiState.Refreshing
            }
        }
    }
}
