package app.login.forced

import androidx.lifecycle.Observer
import app.state.GlobalFlags
import app.orderconfirm2.BaseActivity

/**
 * Shows a form message, such as a missing mail address, and lets the login be tried again.
 */
class ForcedLoginMessageObserver(private val activity: BaseActivity) : Observer<String> {
    override fun onChanged(value: String?) {
        if (value.isNullOrEmpty()) return
        GlobalFlags.enabled = false
        activity.showAlert(null, value)
    }
}
