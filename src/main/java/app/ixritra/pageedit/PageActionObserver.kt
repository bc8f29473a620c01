package app.ixritra.pageedit

import app.ixritra.pages.usecase.IxriTraUseCaseState
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditActivity

class PageActionObserver(val activity: IxriTraPageEditActivity) :
    Observer<IxriTraUseCaseState.UiState> {
    override fun onChanged(value: IxriTraUseCaseState.UiState) {
        // allowCoverTitleEmpty must hold a function taking UiState; a null or non-function value
        // makes this cast throw.
        val handler = activity.allowCoverTitleEmpty.value as (IxriTraUseCaseState.UiState) -> Unit
        handler.invoke(value)
    }
}
