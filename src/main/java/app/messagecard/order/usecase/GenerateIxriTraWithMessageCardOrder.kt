/*
 * Bundles the dependencies that the order coroutine reaches into and pulls the gift out of the
 * saved payload when constructed.
 */
package app.messagecard.order.usecase

import app.common.event.AuthManager
import app.data.order.OrderRepository
import app.data.repository3.MessageCardRepository
import app.image.format.BookRepository
import app.log.OrderService
import app.network.ConnectivityChecker
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.data.db.Gift
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class GenerateIxriTraWithMessageCardOrder(
    val authenticationManager: AuthManager,
    val wifiChecker: ConnectivityChecker,
    val ixriTraRepository: BookRepository,
    private val messageCardRepository: MessageCardRepository,
    val orderRepository: OrderRepository,
    savedProductPayload: EditPayload,
    val orderService: OrderService,
    val coroutineContext: CoroutineContext = Dispatchers.IO
) {
    /**
     * Construction fails with a ClassCastException unless the payload is a GiftEditPayload, and
     * with a NullPointerException if productType or gift is null. The gift is the value that is
     * kept.
     */
    val gift: Gift = (savedProductPayload as EditPayload.GiftEditPayload).run {
        productType!!
        gift!!
    }
}
