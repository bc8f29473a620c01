package app.di

import app.orderconfirm.OrderConfirmViewModel2
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OrderConfirmViewModelFactory : Function2<Scope, DefinitionParameters, OrderConfirmViewModel> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): OrderConfirmViewModel {
        // The first parameter must be a Boolean. When it is false, null is passed and
        // OrderConfirmViewModel2's three dependencies are never resolved.
        val (isUseUnified: Boolean) = parameter
        return OrderConfirmViewModel(
            scope.get(),
            scope.get(),
            x1.a.a.a.y0.m.o1.c.f(scope),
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
