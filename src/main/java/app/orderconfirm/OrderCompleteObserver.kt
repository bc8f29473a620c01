package app.orderconfirm

import android.content.Intent
import app.state.GlobalFlags
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ordercomplete.OrderCompleteActivity
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmActivity

/**
 * Reacts to a Boolean completion event: true starts OrderCompleteActivity, false sets
 * GlobalFlags.enabled to false. A null value fails the cast to Boolean.
 */
class OrderCompleteObserver<T>(val activity: OrderConfirmActivity) : Observer<T> {
    override fun onChanged(event: T) {
        if (event as Boolean) {
            val intent = Intent(activity, OrderCompleteActivity::class.java)
            activity.startActivity(intent)
        } else {
            GlobalFlags.enabled = false
        }
    }
}
