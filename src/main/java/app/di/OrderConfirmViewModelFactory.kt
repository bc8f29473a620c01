/*
 * Builds OrderConfirmViewModel from two scoped dependencies and the Android context, adding an
 * OrderConfirmViewModel2 only when the caller's first parameter asks for it.
 */
package app.di

import app.orderconfirm.OrderConfirmViewModel2
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

object OrderConfirmViewModelFactory : Function2<Scope, DefinitionParameters, OrderConfirmViewModel> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): OrderConfirmViewModel {
        // The first definition parameter is read as a Boolean; when false, the fourth argument is
        // null and its three dependencies are never resolved.
        val (isUseUnified: Boolean) = parameter
        return OrderConfirmViewModel(
            scope.get(),
            scope.get(),
            scope.androidContext(),
            if (isUseUnified)
                OrderConfirmViewModel2(
                    scope.get(),
                    scope.get(),
                    scope.get()
                )
            else
                null
        )
    }
}
