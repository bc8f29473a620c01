package app.ixritra.pages.usecase

import app.data.order.OrderRepository
import app.image.format.BookRepository
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.data.db.Gift
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class GiftOrderRequest(
    payload: EditPayload,
    private val ixriTraRepository: BookRepository,
    private val orderRepository: OrderRepository,
    private val coroutineContext: CoroutineContext = Dispatchers.IO,
) {
    val gift: Gift

    /**
     * Non-gift payloads and a null gift fail with IllegalArgumentException here, so gift is always
     * non-null afterwards.
     */
    init {
        require(payload is EditPayload.GiftEditPayload)
        gift = requireNotNull(payload.gift)
    }

    enum class NextDestination {
        Confirm,
        Home,
        Order,
        MessageCard,
    }

}
