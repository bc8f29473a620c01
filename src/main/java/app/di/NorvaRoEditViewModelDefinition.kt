/*
 * Koin definition for NorvaRoEditViewModel; parameters are ignored.
 */
package app.di

import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class NorvaRoEditViewModelDefinition(val module: ViewModelModule) : Lambda<NorvaRoEditViewModel>(2), Function2<Scope, DefinitionParameters, NorvaRoEditViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): NorvaRoEditViewModel {
        // The context is passed positionally first, from the ViewModelModule owner's application;
        // the three named arguments are resolved from the scope by type.
        return NorvaRoEditViewModel(
            module.owner.application.applicationContext,
            api = scope.get(),
            payload = scope.get(),
            photoCardRepository = scope.get(),
        )
    }
}
