/*
 * Listens to the start month confirm dialog: confirming closes the screen. Cancelling asks the
 * repository, under a loading indicator, for the mask count of the product, front and start month.
 */
package startmonth.select

import androidx.lifecycle.viewModelScope
import app.data.repository3.Result
import app.fenleno.model.ConfirmDialogState
import jp.co.pridavia.okuru.ui.startmonth.StartMonthSelectActivity
import kotlinx.coroutines.launch

class StartMonthSelectHandler(private val activity: StartMonthSelectActivity) :
  ConfirmDialogState.DialogListener {

  override fun onConfirm() = activity.finish()

  override fun onCancel() {
    val viewModel = activity.viewModel
    viewModel.viewModelScope.launch {
      viewModel.loading {
        when (val result = viewModel.productsRepository.getFrontMaskCount(
          viewModel.productId,
          viewModel.productFrontId,
          viewModel.startMonthText()
        )) {
          is Result.Success -> {
            // On success the count is stored in maskCount; on failure the error goes to
            // errorHandler.
            viewModel.maskCount.value = result.data.maskCount
          }
          is Result.Failure -> viewModel.errorHandler(result.throwable)
        }
      }
    }
  }
}
