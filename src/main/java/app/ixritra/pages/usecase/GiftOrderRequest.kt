/*
 * Saves a gift's book and reports where the screen should go next. The gift is checked and taken
 * from the payload once, at construction; each invoke runs saveIxriTraCoroutine on the injected
 * context, IO by default, and emits its one result.
 */
package app.ixritra.pages.usecase

import app.data.order.OrderRepository
import app.image.format.BookRepository
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.data.db.Gift
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

class GiftOrderRequest(
    payload: EditPayload,
    internal val ixriTraRepository: BookRepository,
    internal val orderRepository: OrderRepository,
    private val coroutineContext: CoroutineContext = Dispatchers.IO,
) {
    val gift: Gift

    init {
        // Any other payload type throws IllegalArgumentException, and requireNotNull does the same
        // for a null gift.
        require(payload is EditPayload.GiftEditPayload)
        gift = requireNotNull(payload.gift)
    }

    /** Saves the book under its variant and hands back where to go next. */
    operator fun invoke(postSaveAction: NextDestination): LiveData<SaveIxriTraResult> = liveData {
        emit(withContext(coroutineContext) { saveIxriTraCoroutine(postSaveAction) })
    }

    enum class NextDestination {
        Confirm,
        Home,
        Order,
        MessageCard,
    }

}
