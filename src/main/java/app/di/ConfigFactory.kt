/*
 * Koin definition that wraps the OrderService resolved from the calling scope in a new
 * ObserverServiceHolder; any parameters are ignored.
 */
package app.di

import app.log.OrderService
import app.orderconfirm.mapper.ObserverServiceHolder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConfigFactory : (Scope, DefinitionParameters) -> ObserverServiceHolder {
    override fun invoke(scope: Scope, param: DefinitionParameters) =
        ObserverServiceHolder(scope.get<OrderService>())
}
