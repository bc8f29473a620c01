/*
 * Observer that stores the new Orders, possibly null, on the coupon view model and then
 * invalidates the binding. The store happens before the invalidation.
 */
package app.fennetro.ui.contents

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.data.api.response.Orders
import jp.co.pridavia.okuru.ui.fennetro.contents.FenneTroCouponContentsFragment

class CouponOrdersObserver<T>(
    private val fragment: FenneTroCouponContentsFragment
) :
    Observer<T> {
    override fun onChanged(t: T) {
        val orders = t as Orders?
        fragment.couponViewModel.orders = orders
        fragment.binding.invalidateAll()
    }
}
