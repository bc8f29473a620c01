package app.di

import app.log.OrderService
import app.log.PayloadSource
import app.log.PayloadUploader
import app.data.order.OrderRepository
import app.data.repository3.MessageCardRepository
import l3.b.c.m.a
import unnamed.StringValueLambda

/**
 * Expects the parent order id as the first parameter; a non-String value fails the destructuring
 * cast.
 */
object ProductDetailFactory : Function2<a, l3.b.c.j.a, OrderService> {
    override fun invoke(scope: a, params: l3.b.c.j.a): OrderService {
        val (parentOrderId: String) = params
        val name0 = x1.a.a.a.y0.m.o1.c.i0(parentOrderId)
        // Uploader, repository and source all receive the same order id, so they refer to one
        // order.
        val uploader: PayloadUploader = scope.c(PayloadUploader::class, name0, null)
        val name1 = StringValueLambda(0, parentOrderId)
        val orderRepository: OrderRepository = scope.c(OrderRepository::class, null, name1)
        val name2 = StringValueLambda(1, parentOrderId)
        val source: PayloadSource = scope.c(PayloadSource::class, null, name2)
        val messageCardRepository: MessageCardRepository = scope.c(MessageCardRepository::class, null, null)

        return OrderService(orderRepository, uploader, source, messageCardRepository)
    }
}
