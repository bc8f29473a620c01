/*
 * Creates an OrderCompleteViewModel from an API client and a payload resolved from the scope. The
 * application context is reached through two holder levels, OrderViewModelsModule and then its own
 * holder.
 */
package app.di

import jp.co.pridavia.okuru.ui.ordercomplete.OrderCompleteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class OrderCompleteViewModelFactory(
    private val holder: OrderViewModelsModule
) : Function2<Scope, DefinitionParameters, OrderCompleteViewModel> {

    override fun invoke(p1: Scope, p2: DefinitionParameters): OrderCompleteViewModel {
        return OrderCompleteViewModel(
            api = p1.get(),
            payload = p1.get(),
            context = holder.holder.application.applicationContext
        )
    }
}
