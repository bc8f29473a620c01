/*
 * Copies each emitted Orders value, which may be null, into the fragment's coupon view model and
 * then invalidates the fragment's bindings.
 */
package app.orderconfirm.contents

import app.order.summary.OrderSummary
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.data.api.response.Orders
import jp.co.pridavia.okuru.ui.orderconfirm.contents.OrderConfirmCouponContentsFragment

class CouponOrdersObserver<T>(val fragment: OrderConfirmCouponContentsFragment) : Observer<T> {
    override fun onChanged(event: T) {
        val orders = event as Orders?
        val viewModel = fragment.couponViewModel
        // This assignment has to come before invalidateAll, so that the rebind reads the new
        // orders and not the previous ones.
        viewModel.orders = orders
        fragment.binding.invalidateAll()
    }
}
