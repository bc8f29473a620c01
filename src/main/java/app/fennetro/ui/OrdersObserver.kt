/*
 * Observer that clears GlobalFlags.enabled on every change and invalidates the activity binding
 * only when the new Orders value is non-null.
 */
package app.fennetro.ui

import app.state.GlobalFlags
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.data.api.response.Orders
import jp.co.pridavia.okuru.ui.fennetro.FenneTroActivity

class OrdersObserver<T>(
    private val activity: FenneTroActivity
) :
    Observer<T> {
    override fun onChanged(t: T) {
         val orders = t as Orders?
         GlobalFlags.enabled = false
         orders?.let {
              activity.binding.invalidateAll()
         }
     }
}
