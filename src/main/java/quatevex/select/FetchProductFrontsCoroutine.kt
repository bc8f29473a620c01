/*
 * Loads the fronts for the view model's product on its scope with a loading wrapper. On success it
 * publishes them to productFronts and then runs the optional callback; on failure it passes the
 * error to errorHandler.
 */
package quatevex.select

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.repository3.Result
import jp.co.pridavia.okuru.ui.quatevex.QuateVexSelectViewModel
import kotlinx.coroutines.launch

fun QuateVexSelectViewModel.fetchProductFronts(onFetched: (() -> Unit)?) {
  viewModelScope.launch {
    loading {
      when (val result = productsRepository.getFronts(productId)) {
        is Result.Success -> {
          (productFronts as MutableLiveData).value = result.data
          onFetched?.invoke()
        }
        is Result.Failure -> errorHandler(result.throwable)
      }
    }
  }
}
