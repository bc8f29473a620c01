package app.anniversary.preview.callbacks

import app.data.realm.a0
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewViewModel
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewViewModel.PreviewNavigation
import java.util.Date

class UpdateTimestampAction(
    val model: AnniversaryGiftPreviewViewModel,
    val state: PreviewNavigation
) : a0.a {

    /**
     * The unsaved flag is cleared before navigation is emitted, so observers see the saved state.
     */
    override fun a(realm: a0) {
        model.gift.updatedAt = Date()
        realm.U(model.gift)
        model.needsSaveToDatabase = false
        model.loadingLiveData.setValue(false)
        model.navigationLiveData.setValue(state)
    }
}
