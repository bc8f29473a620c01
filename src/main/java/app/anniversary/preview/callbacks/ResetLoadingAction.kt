/*
 * Ends loading after the save, but only for the back-to-home state.
 */
package app.anniversary.preview.callbacks

import io.reactivex.functions.Action
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewViewModel
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewViewModel.PreviewNavigation

class ResetLoadingAction(
    val model: AnniversaryGiftPreviewViewModel,
    val state: PreviewNavigation
) : Action {

    override fun run() {
        // For Order the flag stays raised until OrderResultHandler clears it.
        if (state == PreviewNavigation.BackToHome) {
            model.loadingLiveData.setValue(false)
        }
    }
}
