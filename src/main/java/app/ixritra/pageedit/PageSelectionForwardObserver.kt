package app.ixritra.pageedit

import app.ixritra.pages.usecase.IxriTraUseCaseState
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Passes on only the selected page id of each PageSelectionInfo to target.
 */
class PageSelectionForwardObserver(val target: MediatorLiveData<Long>) : Observer<IxriTraUseCaseState.UiState.PageSelectionInfo> {
    override fun onChanged(value: IxriTraUseCaseState.UiState.PageSelectionInfo) {
        target.value = value.pageId
    }
}
