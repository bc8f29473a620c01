/*
 * Opens the emitted order's tracking URL with a vertical transition, but only while the shared
 * GlobalFlags busy flag is clear.
 */
package app.orderhistory

import app.data.repository.OkuruApi
import androidx.lifecycle.Observer
import app.state.GlobalFlags
import app.ui.util.TransitionType
import jp.co.pridavia.okuru.data.api.response.OrderHistory
import jp.co.pridavia.okuru.ui.orderhistory.OrderHistoryActivity

class TrackingUrlObserver<T>(
    val activity: OrderHistoryActivity
) : Observer<T> {

    override fun onChanged(value: T) {
        val trackingInfo = value as OrderHistory.Order.TrackingInfo?
        if (trackingInfo != null) {
            val enabled = GlobalFlags.enabled
            if (!enabled) {
                // The flag is set before the URL opens, so later taps are ignored. This observer
                // never clears it, and it stays set until CancelResultObserver or other code
                // resets it.
                GlobalFlags.enabled = true
                OkuruApi.BindingAdapters.openUrl(this.activity, trackingInfo.trackingUrl, transition = TransitionType.Vertical)
            }
        }
    }
}
