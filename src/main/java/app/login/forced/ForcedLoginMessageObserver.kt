package app.login.forced

import androidx.lifecycle.Observer
import app.state.GlobalFlags
import jp.co.pridavia.okuru.ui.login.forced.ForcedLoginActivity

/**
 * Shows a form message, such as a missing mail address, and lets the login be tried again.
 */
class ForcedLoginMessageObserver(private val activity: ForcedLoginActivity) : Observer<String> {
    override fun onChanged(value: String?) {
        if (value.isNullOrEmpty()) return
        GlobalFlags.enabled = false
        activity.showAlert(null, value)
    }
}
