/*
 * Forwards only Refreshing states from a nullable UiState stream into the mediator; null and every
 * other state are dropped.
 */
package app.ixritra.pageedit

import app.ixritra.pages.usecase.UiState
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class FilteredForwardObserver(val target: MediatorLiveData<UiState.Refreshing>) :
    Observer<UiState?> {
    override fun onChanged(value: UiState?) {
        when (value) {
            is UiState.Refreshing -> target.value = value
            else -> return
        }
    }
}
