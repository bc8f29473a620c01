package app.anniversary.preview.callbacks

import h3.a.v.a
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewViewModel
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewViewModel.PreviewNavigation

class ResetLoadingAction(
    val model: AnniversaryGiftPreviewViewModel,
    val state: PreviewNavigation
) : a {

    override fun run() {
        // Only BackToHome clears loading here; other states leave it unchanged.
        if (state == PreviewNavigation.BackToHome) {
            model.loadingLiveData.k(false)
        }
    }
}
