package app.ixritra.pageedit

import androidx.lifecycle.LiveDataScope
import jp.co.pridavia.okuru.ui.base.BaseViewModel

/**
 * Loads the page edit list inside the view model's [BaseViewModel.execute] block
 * and emits the result to the live data.
 */
suspend fun LiveDataScope<Any?>.editStateCoroutine(mapper: StateMapper<*, *>) {
    val model: BaseViewModel = mapper.viewModelState.viewModel
    model.execute {
        val provider = mapper.viewModelState
        val useCase = provider.viewModel.pageEditListUseCase
        // The use case gets the inverse of enabled: enabled true requests false.
        emit(useCase.getPageEditList(!provider.enabled))
    }
}
