package app.photoframe.preview.order

import io.realm.Realm
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewViewModel
import java.util.Date

class OrderSaveCallback(
    private val viewModel: PhotoFrameOrderPreviewViewModel,
    private val callback: PhotoFrameOrderPreviewViewModel.NavigationTarget
) : Realm.Transaction {
    /**
     * The timestamp is set before the gift is handed to realm.copyToRealmOrUpdate, and navigation is posted last,
     * after loading is cleared.
     */
    override fun execute(realm: Realm) {
        viewModel.gift.updatedAt = Date()
        realm.copyToRealmOrUpdate(viewModel.gift)

        viewModel.needsSaveToDatabase = false
        viewModel.loadingLiveData.value = false

        viewModel.navigationTarget.value = callback
    }
}
