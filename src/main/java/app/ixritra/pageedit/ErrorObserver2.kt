/*
 * Turns each error emitted to it into feedback in the page editor: it shows the maintenance
 * screen, or it posts the error's description message to the view model's error stream.
 */
package app.ixritra.pageedit

import androidx.lifecycle.Observer
import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.libs.exceptions.MaintenanceException
import jp.co.pridavia.okuru.service.order.OrderException
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditActivity

class ErrorObserver2(val activity: IxriTraPageEditActivity) : Observer<Throwable> {
    override fun onChanged(value: Throwable) {
        var ex: Throwable = value
        // Only one level is unwrapped, and an OrderException with a null cause is handled as it
        // is.
        if (ex is OrderException) {
            ex.cause?.let { ex = it }
        }
        when (val error = ex) {
            is MaintenanceException -> OkuruApi.showMaintenance(activity)
            else -> activity.viewModel.errorLiveData.value = OkuruApi.getErrorDescription(activity, error).message
        }
    }
}
