package app.ixritra.edit.select.observers

import androidx.lifecycle.Observer
import app.data.repository.displayMaintenance
import app.data.repository.parseErrorWithMessage
import jp.co.pridavia.okuru.libs.exceptions.MaintenanceException
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select.IxriTraEditImageSelectActivity

class ImageSelectErrorObserver<T>(private val activity: IxriTraEditImageSelectActivity) : Observer<T> {
    override fun onChanged(data: T) {
        val throwable = data as Throwable
        // Maintenance errors go to displayMaintenance; any other throwable is turned into a
        // message and posted to the error live data.
        if (throwable is MaintenanceException) {
            activity.displayMaintenance()
        } else {
            activity.viewModel.errorLiveData.setValue(activity.parseErrorWithMessage(throwable).message)
        }
    }
}
