/*
 * Koin definition wrapping the OrderService, resolved from the requesting scope without qualifier
 * or parameters, in a new OrderServiceHolder; incoming parameters go unused.
 */
package app.di

import app.orderconfirm.mapper.OrderServiceHolder
import app.log.OrderService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BindingDefinition : (Scope, DefinitionParameters) -> OrderServiceHolder {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderServiceHolder {
        return OrderServiceHolder(
            scope.get(OrderService::class, null, null)
        )
    }
}
