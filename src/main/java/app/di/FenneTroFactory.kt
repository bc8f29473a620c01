/*
 * Builds FenneTroViewModel, where the first DefinitionParameters value decides whether an
 * OrderBundle is resolved at all.
 */
package app.di

import app.data.repository.OkuruApi
import app.order.OrderBundle
import app.order.payload.OrderPayload
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class FenneTroFactory(
    val module: OrderViewModelsModule
) : (Scope, DefinitionParameters) -> FenneTroViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): FenneTroViewModel {

        // Callers must pass a Boolean first. With false, the OrderBundle lookup is skipped and
        // null goes to the view model, so OrderBundle only has to be resolvable in the scope when
        // true is passed.
        val (isExternal: Boolean) = parameters
        return FenneTroViewModel(
            scope.get(OkuruApi::class, null, null),
            scope.get(OrderPayload::class, null, null),
            module.holder.application.applicationContext,
            if (isExternal) scope.get<OrderBundle>(OrderBundle::class, null, null) else null
        )
    }
}
