/*
 * Observer that, for a non-null string, shows a fixed coupon-reload alert. The string itself is
 * not displayed. It is passed to applyCoupon when the alert's button listener fires.
 */
package app.fennetro.ui

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.fennetro.FenneTroActivity

class CouponReloadObserver<T>(
    private val activity: FenneTroActivity
) :
    Observer<T> {
    override fun onChanged(t: T) {
        val message = t as String?
        message?.let {
            activity.showAlert(
                activity.getString(R.string.order_quantity_select_need_coupon_reload_title),
                activity.getString(R.string.order_quantity_select_need_coupon_reload_message)
            ) { _, _ ->
                activity.viewModel.applyCoupon(it)
            }
        }
    }
}
