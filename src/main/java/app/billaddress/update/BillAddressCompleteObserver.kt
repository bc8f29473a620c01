/*
 * Whatever value is emitted, shows an alert with the update-complete string, and its dismiss
 * callback closes this observer's activity.
 */
package app.billaddress.update

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.billaddress.update.BillAddressUpdateActivity

class BillAddressCompleteObserver<T>(
    val activity: BillAddressUpdateActivity
) : Observer<T> {

    override fun onChanged(value: T?) {
        activity.showAlert(null, activity.getString(R.string.bill_address_update_complete_title), BillAddressDismissLambda(this))
    }
}
