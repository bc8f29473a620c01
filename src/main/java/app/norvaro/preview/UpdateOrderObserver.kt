package app.norvaro.preview

import io.realm.Realm
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel.NavigationAction
import java.util.Date

internal class UpdateOrderObserver(
    private val viewModel: NorvaRoOrderPreviewViewModel,
    private val action: NavigationAction
) : Realm.Transaction {
  /**
   * The new updatedAt is set before realm.copyToRealmOrUpdate gets the gift; the flags and action follow only after
   * that call returns.
   */
  override fun execute(realm: Realm) {
    viewModel.gift.apply {
      updatedAt = Date()
    }

    realm.copyToRealmOrUpdate(viewModel.gift)
    viewModel.needsSaveToDatabase = false
    viewModel.loadingLiveData.value = false
    viewModel.actionEvent.value = action
  }
}
