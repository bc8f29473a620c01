package app.ixritra.edit.select.observers

import app.data.repository.OkuruApi
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.libs.exceptions.MaintenanceException
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select.IxriTraEditImageSelectActivity

class ImageSelectErrorObserver<T>(private val activity: IxriTraEditImageSelectActivity) : Observer<T> {
    override fun onChanged(data: T) {
        val throwable = data as Throwable
        // Maintenance errors go to showMaintenance; any other throwable is turned into a
        // message and posted to the error live data.
        if (throwable is MaintenanceException) {
            OkuruApi.showMaintenance(activity)
        } else {
            activity.viewModel.errorLiveData.setValue(OkuruApi.getErrorDescription(activity, throwable).message)
        }
    }
}
