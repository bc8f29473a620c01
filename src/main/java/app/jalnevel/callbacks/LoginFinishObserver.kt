/*
 * Observer that finishes the login activity on any change, whatever the Boolean value, including
 * null or false.
 */
package app.jalnevel.callbacks

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.jalnevel.JalnevelLoginActivity

class LoginFinishObserver(private val activity: JalnevelLoginActivity) : Observer<Boolean> {

        override fun onChanged(obj: Boolean?) {
                activity.finish()
        }
}
