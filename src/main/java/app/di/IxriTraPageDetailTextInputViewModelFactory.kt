package app.di

import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailTextInputViewModel
import kotlin.jvm.internal.Lambda

object IxriTraPageDetailTextInputViewModelFactory : Lambda<IxriTraPageDetailTextInputViewModel>(2), Function2<l3.b.c.m.a, l3.b.c.j.a, IxriTraPageDetailTextInputViewModel> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): IxriTraPageDetailTextInputViewModel {
        // Indices 0 to 3 map to text, font index, text-box flag and text kind. No scope lookups
        // are made.
        val text: String = params.a(0, String::class)
        val fontIndex: Int = params.a(1, Int::class)
        val hasTextBox: Boolean = params.a(2, Boolean::class)
        val textKind: IxriTraPageDetailTextInputViewModel.TextKind = params.a(3, IxriTraPageDetailTextInputViewModel.TextKind::class)
        return IxriTraPageDetailTextInputViewModel(text = text, fontIndex = fontIndex, hasTextBox = hasTextBox, textKind = textKind)
    }
}
