/*
 * Creates a SolroRixViewModel whose API client and payload are both resolved from the Koin scope
 * by their constructor parameter types.
 */
package app.di

import jp.co.pridavia.okuru.ui.solrorix.SolroRixViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SolroRixViewModelFactory :
    Function2<Scope, DefinitionParameters, SolroRixViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): SolroRixViewModel {
        return SolroRixViewModel(
            api = p1.get(),
            payload = p1.get()
        )
    }
}
