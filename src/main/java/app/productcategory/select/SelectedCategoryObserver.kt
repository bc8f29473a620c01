/*
 * Checks the pending category with the repository whenever the observed value changes, ignoring
 * the value itself.
 */
package app.productcategory.select

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import jp.co.pridavia.okuru.ui.productcategory.ProductCategorySelectActivity
import kotlinx.coroutines.launch
import app.data.repository3.Result

class SelectedCategoryObserver<T>(private val activity: ProductCategorySelectActivity) : Observer<T> {
    override fun onChanged(t: T) {
        with(activity.viewModel) {
            // Nothing happens while categoryEvent or its content is null.
            categoryEvent.value?.value?.let { category ->
                viewModelScope.launch {
                    // A true result copies categoryEvent's current value into selectionEvent, read
                    // after the suspension. A false result does nothing, and a Failure goes to
                    // errorHandler.
                    when(val result = categoryRepository.getAvailable(category)) {
                        is Result.Success -> if (result.data.result) selectionEvent.value = categoryEvent.value
                        is Result.Failure -> errorHandler(result.throwable)
                    }
                }
            }
        }
    }
}
