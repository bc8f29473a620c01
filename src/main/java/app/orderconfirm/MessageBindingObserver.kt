/*
 * Observer that checks each message value is a nullable String and then invalidates all of the
 * activity's bindings so they re-read it.
 */
package app.orderconfirm

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmActivity

class MessageBindingObserver<T>(val activity: OrderConfirmActivity) : Observer<T> {
    override fun onChanged(event: T) {
        event as String?
        activity.binding.invalidateAll()
    }
}
