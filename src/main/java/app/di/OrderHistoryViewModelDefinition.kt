/*
 * Koin definition for OrderHistoryViewModel that holds an AppModule rather than a ViewModelModule
 * and reads the application from it directly; parameters are ignored.
 */
package app.di

import jp.co.pridavia.okuru.ui.orderhistory.OrderHistoryViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class OrderHistoryViewModelDefinition(val module: AppModule) : Lambda<OrderHistoryViewModel>(2), Function2<Scope, DefinitionParameters, OrderHistoryViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OrderHistoryViewModel {
        return OrderHistoryViewModel(scope.get(), module.application.applicationContext)
    }
}
