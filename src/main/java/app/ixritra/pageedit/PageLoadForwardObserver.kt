package app.ixritra.pageedit

import app.ixritra.pages.usecase.IxriTraUseCaseState
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Passes on only the error of a failed page load to target.
 */
class PageLoadForwardObserver(val target: MediatorLiveData<Throwable>) : Observer<IxriTraUseCaseState.PageLoadState.Failed> {
    override fun onChanged(value: IxriTraUseCaseState.PageLoadState.Failed) {
        target.value = value.error
    }
}
