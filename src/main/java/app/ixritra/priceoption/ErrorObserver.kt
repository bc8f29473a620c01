/*
 * Routes each observed error to the screen: a MaintenanceException opens OkuruApi's maintenance
 * display, and any other throwable is turned into a message and posted to the view model's
 * errorLiveData.
 */
package app.ixritra.priceoption

import app.data.repository.OkuruApi
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.libs.exceptions.MaintenanceException
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionActivity

class ErrorObserver<T>(private val activity: IxriTraPriceOptionActivity) : Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: T) {
        val throwable = t as Throwable
        if (throwable is MaintenanceException) OkuruApi.showMaintenance(activity)
        else {
            activity.viewModel.errorLiveData.value = OkuruApi.getErrorDescription(activity, throwable).message
        }
    }
}
