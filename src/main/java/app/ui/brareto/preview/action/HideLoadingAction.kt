/*
 * RxJava Action that clears the loading flag when it runs, but only for the BackToHome screen
 * action; any other action leaves loadingLiveData unchanged.
 */
package app.ui.brareto.preview.action

import io.reactivex.functions.Action
import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewViewModel

class HideLoadingAction(
    private val viewModel: BraretoOrderPreviewViewModel,
    private val action: BraretoOrderPreviewViewModel.ScreenAction
) : Action {
    override fun run() {
        if (action == BraretoOrderPreviewViewModel.ScreenAction.BackToHome) {
            viewModel.loadingLiveData.setValue(false)
        }
    }
}
