/*
 * Observer that checks each value is a nullable Orders and then invalidates all of the activity's
 * bindings so the order fields are bound again.
 */
package app.orderconfirm

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.data.api.response.Orders
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmActivity

class OrdersBindingObserver<T>(val activity: OrderConfirmActivity) : Observer<T> {
    override fun onChanged(event: T) {
        event as Orders?
        activity.binding.invalidateAll()
    }
}
