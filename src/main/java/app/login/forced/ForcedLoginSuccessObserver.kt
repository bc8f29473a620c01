package app.login.forced

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.login.forced.ForcedLoginActivity

/**
 * After the forced login went through, tells the home screen (FORCE_LOGIN_SUCCESS) and closes.
 */
class ForcedLoginSuccessObserver(private val activity: ForcedLoginActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        if (value != true) return
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("FORCE_LOGIN_SUCCESS"))
        activity.finish()
    }
}
