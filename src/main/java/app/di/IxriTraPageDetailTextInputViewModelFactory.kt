/*
 * Builds an IxriTraPageDetailTextInputViewModel for Koin purely from four positional params and
 * takes nothing from the scope.
 */
package app.di

import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailTextInputViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Callers must pass, in order, a String, an Int, a Boolean and a TextKind.
 */
object IxriTraPageDetailTextInputViewModelFactory : Lambda<IxriTraPageDetailTextInputViewModel>(2), Function2<Scope, DefinitionParameters, IxriTraPageDetailTextInputViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): IxriTraPageDetailTextInputViewModel {
        // Each index is read with its expected class, so a missing index or a value of another
        // type makes the lookup fail.
        val text: String = params.elementAt(0, String::class)
        val fontIndex: Int = params.elementAt(1, Int::class)
        val hasTextBox: Boolean = params.elementAt(2, Boolean::class)
        val textKind: IxriTraPageDetailTextInputViewModel.TextKind = params.elementAt(3, IxriTraPageDetailTextInputViewModel.TextKind::class)
        // Arguments are positional, so parametersOf(text, 2, true, kind) gives fontIndex 2 and
        // hasTextBox true.
        return IxriTraPageDetailTextInputViewModel(text, fontIndex, hasTextBox, textKind)
    }
}
