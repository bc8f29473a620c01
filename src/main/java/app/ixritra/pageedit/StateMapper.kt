/*
 * Maps each IxriTraUseCaseState to a new LiveData that loads the page edit list through
 * editStateCoroutine.
 */
package app.ixritra.pageedit

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.ixritra.pages.usecase.IxriTraUseCaseState
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditViewModel

class StateMapper<I, O>(val viewModelState: IxriTraPageEditViewModel.ResultsProvider) :
    Function<IxriTraUseCaseState, LiveData<Any?>> {
    /**
     * The state argument is never read, and the provider given at construction decides the
     * request. Each call builds a fresh LiveData.
     */
    override fun apply(value: IxriTraUseCaseState): LiveData<Any?> {
        // Using the viewModelScope context cancels the loading block when the view model is
        // cleared.
        return liveData(viewModelState.viewModel.viewModelScope.coroutineContext) {
            editStateCoroutine(this@StateMapper)
        }
    }
}
