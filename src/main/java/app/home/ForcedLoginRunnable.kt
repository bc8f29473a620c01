/*
 * Shows the unauthorized-error alert on the receiver's home activity. Pressing its button launches
 * the forced login screen through the activity's result launcher and then applies the start
 * transition.
 */
package app.home

import android.content.Intent
import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.login.forced.ForcedLoginActivity

internal class ForcedLoginRunnable constructor(private val next: HomeBroadcastReceiver) : Runnable {
    override fun run() {
        val activity = next.homeActivity
        activity.showAlert(
            null, activity.getString(R.string.localizable_unauthorized_error_title)
        ) { _, _ ->
            val intent = Intent(activity, ForcedLoginActivity::class.java)
            activity.cancelLoginLauncher.launch(intent)
            OkuruApi.applyStartTransition(activity)
        }
    }
}
