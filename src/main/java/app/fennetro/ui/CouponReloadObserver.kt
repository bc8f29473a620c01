package app.fennetro.ui

import e3.o.x
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.fennetro.FenneTroActivity

class CouponReloadObserver<T>(
    private val activity: FenneTroActivity
) :
    x<T> {
    override fun d(t: T) {
        // The string is not displayed. The alert text comes from resources, and the value is
        // passed back to applyCoupon.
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
