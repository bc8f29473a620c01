/*
 * Observer that clears GlobalFlags.enabled on every change, then shows a non-null pair of strings
 * as a message dialog's title and body.
 */
package app.fennetro.ui

import app.data.repository.OkuruApi
import app.state.GlobalFlags
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.fennetro.FenneTroActivity

class AlertObserver<T>(
    private val activity: FenneTroActivity
) :
    Observer<T> {
    override fun onChanged(t: T) {
         val messages = t as Pair<String, String>?
         GlobalFlags.enabled = false
         messages?.let {
              OkuruApi.BindingAdapters.showMessageDialog(activity, it.first, it.second)
         }
     }
}
