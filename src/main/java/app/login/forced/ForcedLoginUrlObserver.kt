package app.login.forced

import androidx.lifecycle.Observer
import app.state.GlobalFlags
import app.ui.util.TransitionType
import app.util.openWebPage
import jp.co.pridavia.okuru.ui.login.forced.ForcedLoginActivity

/**
 * Opens the page that the forced login asks for (the password reset page) in the web view, and
 * frees the click lock that the button set.
 */
class ForcedLoginUrlObserver(private val activity: ForcedLoginActivity) : Observer<String> {
    override fun onChanged(value: String?) {
        if (value.isNullOrEmpty()) return
        GlobalFlags.enabled = false
        activity.openWebPage(value, transitionType = TransitionType.Slide)
    }
}
