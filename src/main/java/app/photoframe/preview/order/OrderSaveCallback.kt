package app.photoframe.preview.order

import app.data.realm.a0
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewViewModel
import java.util.Date

class OrderSaveCallback(
    private val viewModel: PhotoFrameOrderPreviewViewModel,
    private val callback: PhotoFrameOrderPreviewViewModel.NavigationTarget
) : a0.a {
    /**
     * The timestamp is set before the gift is handed to realm.U, and navigation is posted last,
     * after loading is cleared.
     */
    override fun a(realm: a0) {
        viewModel.gift.updatedAt = Date()
        realm.U(viewModel.gift)

        viewModel.needsSaveToDatabase = false
        viewModel.loadingLiveData.value = false

        viewModel.navigationEvent.value = callback
    }
}
