package app.ixritra.pageedit

import androidx.lifecycle.LiveDataScope
import jp.co.pridavia.okuru.ui.base.BaseViewModel

/**
 * Checks the photo book condition inside the view model's [BaseViewModel.execute] block
 * and emits the result to the live data.
 */
suspend fun LiveDataScope<Any?>.saveStateCoroutine(mapper: SaveStateMapper) {
    val model: BaseViewModel = mapper.viewModelState.viewModel
    model.execute {
        // The use case is read from the view model at run time, not kept in the mapper.
        val useCase = mapper.viewModelState.viewModel.checkIxriTraConditionUseCase
        emit(useCase.checkIxriTraCondition())
    }
}
