/*
 * Observer that assigns the new Orders, possibly null, to the fragment presenter and then
 * invalidates the binding. The assignment always happens before the invalidation.
 */
package app.fennetro.ui.contents

import app.ixritra.page.OrderItemLabels
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.data.api.response.Orders
import jp.co.pridavia.okuru.ui.fennetro.contents.FenneTroZozoContentsFragment

class ZozoOrdersObserver<T>(
    private val fragment: FenneTroZozoContentsFragment
) :
    Observer<T> {
    override fun onChanged(t: T) {
        val orders = t as Orders?
        fragment.presenter.orders = orders
        fragment.binding.invalidateAll()
    }
}
