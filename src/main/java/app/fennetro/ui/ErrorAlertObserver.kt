/*
 * Observer that resolves a non-null pair of string resource ids into an alert title and message.
 * The alert's button listener calls checkout.
 */
package app.fennetro.ui

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.fennetro.FenneTroActivity

class ErrorAlertObserver<T>(
    private val activity: FenneTroActivity
) :
    Observer<T> {
    override fun onChanged(t: T) {
        val messages = t as Pair<Int, Int>?
        messages?.let {
            activity.showAlert(
                activity.getString(it.first),
                activity.getString(it.second)
            ) { _, _ ->
                activity.viewModel.checkout()
            }
        }
    }
}
