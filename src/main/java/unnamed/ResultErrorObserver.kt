package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.ixritra.pages.usecase.IxriTraUseCaseState
import app.ixritra.pages.usecase.PageEditListResult
import app.ixritra.pages.usecase.SaveIxriTraResult
import app.ixritra.pages.usecase.UiState

/**
 * Passes the error of one of the photo book editor's result streams on to target; the kind says
 * which stream it watches: 0 the layout initialization, 1 the order generation, 2 the page list,
 * 3 the save. Results that are no error are left out.
 */
class ResultErrorObserver(private val kind: Int, private val target: MediatorLiveData<Throwable>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val error = when (kind) {
            0 -> (value as? IxriTraUseCaseState.Error)?.error
            1 -> (value as? UiState.ErrorState)?.error
            2 -> (value as? PageEditListResult.Error)?.error
            3 -> (value as? SaveIxriTraResult.Error)?.error
            else -> null
        }
        if (error != null) {
            target.value = error
        }
    }
}
