/*
 * Asks the user to confirm cancelling an emitted order. GlobalFlags.enabled acts as a busy flag
 * here. TrackingUrlObserver checks the same flag, and CancelResultObserver clears it. A null order
 * or a set flag means no dialog is shown.
 */
package app.orderhistory

import android.app.AlertDialog
import androidx.lifecycle.Observer
import app.state.GlobalFlags
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.OrderHistory
import jp.co.pridavia.okuru.ui.orderhistory.OrderHistoryActivity
import unnamed.OrderHistoryClickListener

class CancelOrderObserver<T>(
    val activity: OrderHistoryActivity
) : Observer<T> {

    override fun onChanged(value: T) {
        val order = value as OrderHistory.Order?
        if (order != null) {
            val enabled = GlobalFlags.enabled
            if (!enabled) {

                // The flag is set before the dialog appears, so further emissions are ignored
                // until something clears it, such as CancelResultObserver.
                GlobalFlags.enabled = true

                val alertBuilder = AlertDialog.Builder(this.activity)

                alertBuilder.setMessage(R.string.order_history_confirm_to_cancel_order)
                alertBuilder.setCancelable(false)

                // Each button receives the order. Kind 0 is the cancel button and kind 1 is OK.
                alertBuilder.setNegativeButton(R.string.localizable_alert_cancel_button, OrderHistoryClickListener(0, this.activity, order))
                alertBuilder.setPositiveButton(R.string.localizable_alert_ok_button, OrderHistoryClickListener(1, this.activity, order))

                alertBuilder.show()
            }
        }
    }
}
