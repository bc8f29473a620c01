package app.fennetro.ui

import e3.o.x
import jp.co.pridavia.okuru.ui.fennetro.FenneTroActivity

class ErrorAlertObserver<T>(
    private val activity: FenneTroActivity
) :
    x<T> {
    override fun d(t: T) {
        // Both values are string resource ids. A null pair shows nothing.
        val messages = t as Pair<Int, Int>?
        messages?.let {
            // The alert's callback runs checkout again.
            activity.showAlert(
                activity.getString(it.first),
                activity.getString(it.second)
            ) { _, _ ->
                activity.viewModel.checkout()
            }
        }
    }
}
