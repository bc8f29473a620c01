/*
 * Clears the shared GlobalFlags busy flag on every emission, null included, so the other order
 * history observers respond again. Any non-null Boolean, even false, then shows the
 * cancel-succeeded alert.
 */
package app.orderhistory

import androidx.lifecycle.Observer
import app.state.GlobalFlags
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.orderhistory.OrderHistoryActivity

class CancelResultObserver<T>(
    val activity: OrderHistoryActivity
) : Observer<T> {

    override fun onChanged(value: T) {
        val succeeded = value as Boolean?
        GlobalFlags.enabled = false
        if (succeeded != null) {
            this.activity.showAlert(
                null,
                this.activity.getString(R.string.order_history_succeeded_to_cancel_h_u_d_status),
                null
            )
        }
    }
}
