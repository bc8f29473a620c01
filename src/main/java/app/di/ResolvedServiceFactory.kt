/*
 * Koin definition that pairs the scope's OrderPayload with its OrderService in a new OrderBundle;
 * any parameters passed are ignored.
 */
package app.di

import app.log.OrderService
import app.order.payload.OrderPayload
import app.order.OrderBundle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ResolvedServiceFactory : (Scope, DefinitionParameters) -> OrderBundle {
    override fun invoke(scope: Scope, param: DefinitionParameters) =
        OrderBundle(
            scope.get<OrderPayload>(),
            scope.get<OrderService>()
        )
}
