package app.ui.brareto.preview.action

import app.data.realm.a0
import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewViewModel
import java.util.Date

class OrderUpdateAction(
    private var viewModel: BraretoOrderPreviewViewModel,
    private val action: BraretoOrderPreviewViewModel.ScreenAction
) : a0.a {
    /**
     * updatedAt is set before U so the stored gift carries the new time.
     */
    override fun a(realm: a0) {
        viewModel.gift.updatedAt = Date()
        realm.U(viewModel.gift)
        // Cleared only after U returns; if U throws, the flag stays set.
        viewModel.needsSaveToDatabase = false
        viewModel.loadingLiveData.setValue(false)
        viewModel.actionEvent.setValue(action)
    }
}
