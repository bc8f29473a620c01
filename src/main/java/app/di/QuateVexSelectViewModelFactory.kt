/*
 * Creates QuateVexSelectViewModel from two caller-supplied parameters, a ProductType then an Int
 * in that order, plus two dependencies resolved by type from the scope.
 */
package app.di

import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.ui.quatevex.QuateVexSelectViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object QuateVexSelectViewModelFactory : Function2<Scope, DefinitionParameters, QuateVexSelectViewModel> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): QuateVexSelectViewModel {
        val (productType: ProductType, quatevex: Int) = parameter
        return QuateVexSelectViewModel(productType, quatevex, scope.get(), scope.get())
    }
}
