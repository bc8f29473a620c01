package app.ixritra.pageedit

import androidx.lifecycle.Observer
import app.util.buildError
import app.util.maintenance
import jp.co.pridavia.okuru.libs.exceptions.MaintenanceException
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraEditActivity

class ErrorObserver<T>(private val activity: IxriTraEditActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Posting anything but a Throwable throws ClassCastException here.
        val throwable = value as Throwable
        // Maintenance errors go to maintenance() and never reach errorLiveData.
        if (throwable is MaintenanceException) {
            return activity.maintenance()
        }
        activity.viewModel.errorLiveData.setValue(
            activity.buildError(throwable).message)
    }
}
