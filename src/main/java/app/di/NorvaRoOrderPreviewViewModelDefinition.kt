/*
 * Koin definition for NorvaRoOrderPreviewViewModel that needs one Boolean parameter from the
 * caller.
 */
package app.di

import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class NorvaRoOrderPreviewViewModelDefinition(val module: ViewModelModule) : Lambda<NorvaRoOrderPreviewViewModel>(2), Function2<Scope, DefinitionParameters, NorvaRoOrderPreviewViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): NorvaRoOrderPreviewViewModel {
        // Arguments are positional, so each scope.get() resolves the type of the constructor
        // parameter at its position; reordering the constructor changes what is looked up.
        return NorvaRoOrderPreviewViewModel(
            scope.get(),
            scope.get(),
            params.elementAt<Boolean>(0, Boolean::class),
            scope.get(),
            module.owner.application.applicationContext
        )
    }
}
