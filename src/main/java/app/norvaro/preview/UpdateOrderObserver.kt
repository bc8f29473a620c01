package app.norvaro.preview

import app.data.realm.a0
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel.NavigationAction
import java.util.Date

internal class UpdateOrderObserver(
    private val viewModel: NorvaRoOrderPreviewViewModel,
    private val action: NavigationAction
) : a0.a {
  /**
   * The new updatedAt is set before realm.U gets the gift; the flags and action follow only after
   * that call returns.
   */
  override fun a(realm: a0) {
    viewModel.gift.apply {
      updatedAt = Date()
    }

    realm.U(viewModel.gift)
    viewModel.needsSaveToDatabase = false
    viewModel.loadingLiveData.value = false
    viewModel.actionEvent.value = action
  }
}
