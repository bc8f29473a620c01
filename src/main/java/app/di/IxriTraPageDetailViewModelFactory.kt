package app.di

import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Named arguments keep each dependency bound to its own parameter. Each one is resolved by type
 * from the calling scope and needs its own definition.
 */
object IxriTraPageDetailViewModelFactory : Function2<Scope, DefinitionParameters, IxriTraPageDetailViewModel> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters) = IxriTraPageDetailViewModel(
        payloadHolder = scope.get(),
        getSelectablePageIxriTraLayouts = scope.get(),
        pageUseCaseContext = scope.get(),
        ixriTraLayoutUseCase = scope.get(),
        pageLayoutApplier = scope.get(),
        pageEditor = scope.get(),
        savedPayloadContext = scope.get()
    )
}
