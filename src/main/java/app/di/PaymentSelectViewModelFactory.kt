/*
 * Creates PaymentSelectViewModel with three constructor dependencies, each resolved by type from
 * the calling scope; definition parameters are ignored.
 */
package app.di

import jp.co.pridavia.okuru.ui.paymentselect.PaymentSelectViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PaymentSelectViewModelFactory : Function2<Scope, DefinitionParameters, PaymentSelectViewModel> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): PaymentSelectViewModel =
        PaymentSelectViewModel(scope.get(), scope.get(), scope.get())
}
