/*
 * Listens to the confirm dialog: confirming finishes the activity, while cancelling checks that a
 * coupon code was entered and, if so, turns loading on and starts the availability check, loading
 * the product first when none is stored.
 */
package app.peltenia.description.handler

import androidx.lifecycle.viewModelScope
import app.fenleno.model.ConfirmDialogState
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.campaign.zozo.description.ZozoDescriptionActivity
import kotlinx.coroutines.launch

class ZozoDescriptionClickHandler(
    private val activity: ZozoDescriptionActivity
): ConfirmDialogState.DialogListener {

    override fun onConfirm() {
        activity.finish()
    }

    override fun onCancel() {
        val viewModel = activity.viewModel
        val validator = viewModel.validator
        val code = viewModel.textValue
        val fieldName = validator.context.getString(R.string.validation_coupon_code_field)
        // A non-null result is an error message; it goes to errorLiveData and no request is
        // started.
        val error = validator.validateRequired(code, fieldName)
        if (error != null) {
            viewModel.errorLiveData.value = error
        } else {
            // Loading switched on here is cleared later by ProductAvailableHandler, or by
            // RequestProductAvailableCoroutine when no request is made.
            viewModel.loadingLiveData.value = true
            val product = viewModel.product.value
            if (product != null) {
                viewModel.viewModelScope.launch {
                    RequestProductAvailableCoroutine(viewModel, product).run()
                }
            } else {
                // No product selected yet: load it first, then check availability
                viewModel.viewModelScope.launch {
                    CallValidateCoroutine(viewModel).run()
                }
            }
        }
    }
}
