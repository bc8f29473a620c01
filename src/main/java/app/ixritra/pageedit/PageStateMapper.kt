/*
 * Maps each use case state, null included, to a new LiveData that emits just that state once. That
 * LiveData is built on the owning view model's scope context.
 */
package app.ixritra.pageedit

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.ixritra.pages.usecase.IxriTraUseCaseState
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditViewModel
import androidx.arch.core.util.Function

internal class PageStateMapper(private val vm: IxriTraPageEditViewModel.ResultsProvider) : Function<IxriTraUseCaseState, LiveData<IxriTraUseCaseState?>> {
    override fun apply(state: IxriTraUseCaseState?): LiveData<IxriTraUseCaseState?> {
        return liveData(vm.owner.viewModelScope.coroutineContext) {
            emit(state)
        }
    }
}
