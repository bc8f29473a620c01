package app.ixritra.pages.usecase

import app.data.order.OrderRepository
import app.image.format.BookRepository
import app.log.OrderService
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.data.db.Gift
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class GiftOrderContext(
    val ixriTraRepository: BookRepository,
    val orderRepository: OrderRepository,
    savedProductPayload: EditPayload,
    val orderService: OrderService,
    val coroutineContext: CoroutineContext = Dispatchers.IO,
) {
    /**
     * Throws ClassCastException unless the payload is a GiftEditPayload, and NullPointerException
     * if its gift is null, both at construction.
     */
    val gift: Gift = (savedProductPayload as EditPayload.GiftEditPayload).gift!!
}
