package app.di

import app.di.feature.ixritra.pages.detail.actions.OrderRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Takes no definition parameters. The active order is resolved from the calling scope each time
 * this is invoked.
 */
object OrderRepositoryDefinition : Lambda<OrderRepository>(2), Function2<Scope, DefinitionParameters, OrderRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OrderRepository {
        return OrderRepository(
            activeOrder = scope.get(),
        )
    }
}
