/*
 * Builds an OrderRepository for one order id, which is passed as the first definition parameter
 * and also names the OrderDraft to use.
 */
package app.di

import app.data.repository.OkuruApi
import app.jalnevel.JalnevelApi
import app.data.order.OrderRepository
import app.log.OrderDraft
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object SearchRepositoryFactory : Function2<Scope, DefinitionParameters, OrderRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OrderRepository {
        val (orderId: String) = params
        return OrderRepository(
            OkuruDefaultsProvider,
            scope.get<OkuruApi>(OkuruApi::class, null, null),
            scope.get<JalnevelApi>(JalnevelApi::class, null, null),
            scope.get<OrderDraft>(OrderDraft::class, named(orderId), null)
        )
    }
}
