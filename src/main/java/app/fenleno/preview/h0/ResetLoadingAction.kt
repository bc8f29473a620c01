/*
 * An Rx completion action that clears the loading flag only when the pending state is BackToHome;
 * for any other state, loading stays on.
 */
package app.fenleno.preview.h0

import io.reactivex.functions.Action
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewViewModel

class ResetLoadingAction(
        private val viewModel: FenleNoPreviewViewModel,
        private val state: FenleNoPreviewViewModel.PreviewAction
) : Action {

    override fun run() {
        if (state == FenleNoPreviewViewModel.PreviewAction.BackToHome) {
            viewModel.loadingLiveData.value = false
        }
    }

}
