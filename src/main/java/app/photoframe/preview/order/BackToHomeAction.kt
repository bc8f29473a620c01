/*
 * Rx completion action that clears the preview's loading flag, but only when its navigation target
 * is BackToHome.
 */
package app.photoframe.preview.order

import io.reactivex.functions.Action
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewViewModel

class BackToHomeAction(
    private val viewModel: PhotoFrameOrderPreviewViewModel,
    private val action: PhotoFrameOrderPreviewViewModel.NavigationTarget
) : Action {
    override fun run() {
        if (action == PhotoFrameOrderPreviewViewModel.NavigationTarget.BackToHome) {
            viewModel.loadingLiveData.value = false
        }
    }
}
