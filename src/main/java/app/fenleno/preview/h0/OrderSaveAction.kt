package app.fenleno.preview.h0

import app.data.realm.a0
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewViewModel
import java.util.Date

class OrderSaveAction(
        private val viewModel: FenleNoPreviewViewModel,
        private val state: FenleNoPreviewViewModel.PreviewAction
) : a0.a {

    /**
     * Stamps the update time before handing the gift to realm. It posts the action last, after the
     * unsaved flag and loading are cleared.
     */
    override fun a(realm: a0) {
        viewModel.fenleNoGift.updatedAt = Date()
        realm.U(viewModel.fenleNoGift)
        viewModel.needsSaveToDatabase = false
        viewModel.loadingLiveData.value = false
        viewModel.actionLiveData.value = state
    }

}
