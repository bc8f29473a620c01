/*
 * An RxJava consumer that turns loading on and saves the view model's gift in a Realm transaction
 * run by UpdateOrderObserver, which then emits the given action.
 */
package app.norvaro.preview

import io.realm.Realm
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel.NavigationAction
import io.reactivex.functions.Consumer

internal class BoolResultConsumer<T>(
    private val viewModel: NorvaRoOrderPreviewViewModel,
    private val action: NavigationAction
) : Consumer<T> {
  override fun accept(value: T) {
    if (value == null) {
      // A null value throws IllegalStateException here, so nothing is saved.
      error("error process")
    }

    viewModel.loadingLiveData.value = true

    Realm.getDefaultInstance().use { it.executeTransaction(UpdateOrderObserver(viewModel, action)) }
  }
}
