/*
 * Handles the select screen's dialog. Confirm finishes the activity. Cancel calls updateStatus
 * with null for the product on the current pager page, inside the view model's coroutine scope,
 * and the reply decides whether event is cleared.
 */
package app.dalroria.select

import androidx.lifecycle.viewModelScope
import app.fenleno.model.DialogListener
import app.data.repository3.Result
import jp.co.pridavia.okuru.ui.dalroria.select.DalroRiaSelectActivity
import kotlinx.coroutines.launch

class SelectNavigator(
    private val activity: DalroRiaSelectActivity,
) : DialogListener {
    override fun onConfirm() {
        activity.finish()
    }

    override fun onCancel() {
        activity.run {
            viewModel.run {
                // The index is read before the coroutine starts, so the update targets the page
                // shown when cancel was pressed.
                val index = binding.viewPager.currentItem
                viewModelScope.launch {
                    val result = productsRepository.updateStatus(products[index].id, null)
                    if (result is Result.Success) {
                        // event is cleared only when the call succeeds and its result flag is
                        // true. A Failure's throwable goes to errorHandler, and any other outcome
                        // changes nothing.
                        if (result.data.result) event.value = null
                    } else if (result is Result.Failure) {
                        errorHandler.invoke(result.throwable)
                    }
                }
            }
        }
    }
}
