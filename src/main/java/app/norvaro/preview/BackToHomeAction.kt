/*
 * An RxJava Action that sets the view model's loading flag back to false when run, but only for
 * the BackToHome navigation action.
 */
package app.norvaro.preview

import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel.NavigationAction
import io.reactivex.functions.Action

internal class BackToHomeAction(

    private val viewModel: NorvaRoOrderPreviewViewModel,
    private val action: NavigationAction
) : Action {
  override fun run() {
    if (action == NavigationAction.BackToHome) {
      viewModel.loadingLiveData.value = false
    }
  }
}
