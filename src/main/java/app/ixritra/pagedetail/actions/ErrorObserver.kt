package app.ixritra.pagedetail.actions

import androidx.lifecycle.Observer
import app.util.convertErrorMessage
import app.util.showMaintenanceNotice
import jp.co.pridavia.okuru.libs.exceptions.MaintenanceException
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailActivity

class ErrorObserver(val activity:IxriTraPageDetailActivity):Observer<Throwable>{
    override fun onChanged(t: Throwable) {
        // A maintenance exception shows the notice instead of converted error text.
        when(t){
            is MaintenanceException-> activity.showMaintenanceNotice()
            else->{
                activity.viewModel.errorLiveData.value = activity.convertErrorMessage(t).message
            }
        }
    }
}
