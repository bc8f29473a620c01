package app.di

import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each dependency is resolved by type, in the order of the constructor,
 * from the calling scope and needs its own definition.
 */
object IxriTraPageDetailViewModelFactory : Function2<Scope, DefinitionParameters, IxriTraPageDetailViewModel> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters) = IxriTraPageDetailViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
