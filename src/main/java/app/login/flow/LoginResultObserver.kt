package app.login.flow

import android.app.Activity
import androidx.lifecycle.Observer
import app.ui.util.TransitionType
import jp.co.pridavia.okuru.ui.login.LoginActivity

/**
 * Closes the login screen once the login went through, returning OK to a caller that awaits a
 * result. Null and false leave the screen open.
 */
class LoginResultObserver(private val activity: LoginActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        if (value != true) return
        activity.apply {
            if (needResult) setResult(Activity.RESULT_OK)
            transitionType = if (isMenu) TransitionType.Slide else TransitionType.Vertical
            finish()
        }
    }
}
