/*
 * Observes errors for the page detail activity. A MaintenanceException opens the maintenance
 * display through OkuruApi. Any other throwable is turned into a description, and that
 * description's message is posted to the view model's errorLiveData.
 */
package app.ixritra.pagedetail.actions

import app.data.repository.OkuruApi
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.libs.exceptions.MaintenanceException
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailActivity

class ErrorObserver(val activity:IxriTraPageDetailActivity):Observer<Throwable>{
    override fun onChanged(t: Throwable) {
        when(t){
            is MaintenanceException-> OkuruApi.showMaintenance(activity)
            else->{
                activity.viewModel.errorLiveData.value = OkuruApi.getErrorDescription(activity, t).message
            }
        }
    }
}
