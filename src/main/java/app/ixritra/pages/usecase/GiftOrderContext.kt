/*
 * Starts a gift order and reports its progress as UI state. Invoking it wires the order service's
 * state stream through EventToStateMapper into a MediatorLiveData, emits that as the returned
 * source, and only then runs GenerateIxriTraOrderContinuation with the same holder, so states
 * raised during ordering reach observers.
 */
package app.ixritra.pages.usecase

import app.data.order.OrderRepository
import app.image.format.BookRepository
import app.log.OrderService
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.data.db.Gift
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData

class GiftOrderContext(
    val ixriTraRepository: BookRepository,
    val orderRepository: OrderRepository,
    savedProductPayload: EditPayload,
    val orderService: OrderService,
    val coroutineContext: CoroutineContext = Dispatchers.IO,
) {
    /**
     * Construction throws unless the payload is a gift payload holding a gift.
     */
    val gift: Gift = (savedProductPayload as EditPayload.GiftEditPayload).gift!!

    /**
     * Saves the book under its variant and starts the order; the order's progress comes back as
     * the UI state.
     */
    operator fun invoke(): LiveData<UiState> = liveData {
        val state = MediatorLiveData<UiState>()
        state.addSource(orderService.stateLiveData, EventToStateMapper<OrderService.OrderResult>(state))
        emitSource(state)
        GenerateIxriTraOrderContinuation(this@GiftOrderContext, state)()
    }
}
