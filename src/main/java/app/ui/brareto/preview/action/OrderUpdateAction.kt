package app.ui.brareto.preview.action

import io.realm.Realm
import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewViewModel
import java.util.Date

class OrderUpdateAction(
    private var viewModel: BraretoOrderPreviewViewModel,
    private val action: BraretoOrderPreviewViewModel.ScreenAction
) : Realm.Transaction {
    /**
     * updatedAt is set before copyToRealmOrUpdate so the stored gift carries the new time.
     */
    override fun execute(realm: Realm) {
        viewModel.gift.updatedAt = Date()
        realm.copyToRealmOrUpdate(viewModel.gift)
        // Cleared only after copyToRealmOrUpdate returns; if it throws, the flag stays set.
        viewModel.needsSaveToDatabase = false
        viewModel.loadingLiveData.setValue(false)
        viewModel.screenAction.setValue(action)
    }
}
