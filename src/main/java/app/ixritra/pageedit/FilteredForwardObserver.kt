package app.ixritra.pageedit

import app.ixritra.pages.usecase.IxriTraUseCaseState
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class FilteredForwardObserver(val target: MediatorLiveData<IxriTraUseCaseState.UiState.Refreshing>) :
    Observer<IxriTraUseCaseState.UiState?> {
    override fun onChanged(value: IxriTraUseCaseState.UiState?) {
        // Only Refreshing states reach target; other states and null are ignored.
        when (value) {
            is IxriTraUseCaseState.UiState.Refreshing -> target.value = value
            else -> return
        }
    }
}
