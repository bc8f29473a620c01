/*
 * Handles errors posted to an observed LiveData. Maintenance errors go to
 * OkuruApi.showMaintenance. Any other throwable is turned into a description whose message is set
 * on the view model's errorLiveData.
 */
package app.ixritra.pageedit

import app.data.repository.OkuruApi
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.libs.exceptions.MaintenanceException
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraEditActivity

class ErrorObserver(private val activity: IxriTraEditActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null or non-Throwable value makes this cast throw.
        val throwable = value as Throwable
        // Maintenance errors go to showMaintenance and never reach errorLiveData.
        if (throwable is MaintenanceException) {
            return OkuruApi.showMaintenance(activity)
        }
        // setValue must run on the main thread, and LiveData calls onChanged there.
        activity.viewModel.errorLiveData.setValue(
            OkuruApi.getErrorDescription(activity, throwable).message)
    }
}
