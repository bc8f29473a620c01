package app.ixritra.pageedit

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Passes each error of one result stream on to the shared error stream.
 */
class PageSelectionForwardObserver(val target: MediatorLiveData<Throwable>) : Observer<Throwable> {
    override fun onChanged(value: Throwable) {
        target.value = value
    }
}
