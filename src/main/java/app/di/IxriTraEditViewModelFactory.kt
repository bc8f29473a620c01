/*
 * Creates an IxriTraEditViewModel from a BaseSerializable passed as the first definition
 * parameter.
 */
package app.di

import app.ixritra.pageedit.BaseSerializable
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraEditViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object IxriTraEditViewModelFactory :
    Function2<Scope, DefinitionParameters, IxriTraEditViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): IxriTraEditViewModel {
        val (serializable: BaseSerializable) = p2

        // The four scope lookups are positional, so each takes its type from the constructor slot
        // it fills. Reordering the constructor's parameters changes what gets resolved.
        return IxriTraEditViewModel(
            serializable,
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
