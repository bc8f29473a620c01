package app.ixritra.pageedit

import app.ixritra.pages.usecase.IxriTraUseCaseState
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Passes on only the error of a failed page state to target.
 */
class PageStateForwardObserver(val target: MediatorLiveData<Throwable>) : Observer<IxriTraUseCaseState.PageState.Failed> {
    override fun onChanged(value: IxriTraUseCaseState.PageState.Failed) {
        target.value = value.error
    }
}
