/*
 * Observer that invalidates the coupon fragment binding on any change, null included, without
 * reading the value.
 */
package app.fennetro.ui.contents

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.fennetro.contents.FenneTroCouponContentsFragment

class CouponRefreshObserver<T>(
    private val fragment: FenneTroCouponContentsFragment
) :
    Observer<T> {
    override fun onChanged(t: T) {
        fragment.binding.invalidateAll()
    }
}
