package app.ixritra.pageedit

import app.ixritra.pages.usecase.IxriTraUseCaseState
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Passes on only the page id of each PageIdInfo to target.
 */
class PageIdForwardObserver(val target: MediatorLiveData<Long>) : Observer<IxriTraUseCaseState.PageIdState.PageIdInfo> {
    override fun onChanged(value: IxriTraUseCaseState.PageIdState.PageIdInfo) {
        target.value = value.pageId
    }
}
