/*
 * Builds an OrderService for one parent order. The order id, passed as the first definition
 * parameter, selects or feeds every dependency except the message card repository.
 */
package app.di

import app.log.OrderService
import app.log.PayloadSource
import app.log.PayloadUploader
import app.data.order.OrderRepository
import app.data.repository3.MessageCardRepository
import unnamed.StringValueLambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ProductDetailFactory : Function2<Scope, DefinitionParameters, OrderService> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OrderService {
        val (parentOrderId: String) = params
        // The id becomes a Koin qualifier, so each parent order id resolves its own
        // PayloadUploader definition.
        val name0 = named(parentOrderId)
        val uploader: PayloadUploader = scope.get(PayloadUploader::class, name0, null)
        // OrderRepository and PayloadSource receive the id through parameter providers rather than
        // through a qualifier.
        val name1 = StringValueLambda(0, parentOrderId)
        val orderRepository: OrderRepository = scope.get(OrderRepository::class, null, name1)
        val name2 = StringValueLambda(1, parentOrderId)
        val source: PayloadSource = scope.get(PayloadSource::class, null, name2)
        val messageCardRepository: MessageCardRepository = scope.get(MessageCardRepository::class, null, null)

        return OrderService(orderRepository, uploader, source, messageCardRepository)
    }
}
