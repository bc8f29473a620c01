/*
 * Koin definition for SavedDataSelectViewModel whose three positional arguments are each resolved
 * from the scope by the type of the constructor parameter in that position; parameters are
 * ignored.
 */
package app.di

import jp.co.pridavia.okuru.ui.saveddata.SavedDataSelectViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SavedDataSelectViewModelDefinition : Lambda<SavedDataSelectViewModel>(2), Function2<Scope, DefinitionParameters, SavedDataSelectViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SavedDataSelectViewModel {
        return SavedDataSelectViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
