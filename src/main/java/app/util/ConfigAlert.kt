package app.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.common.event.ServiceConfigLoader
import app.ui.util.DismissActionClickListener
import jp.co.pridavia.okuru.R

/**
 * The service config's notice before a step: with no alert the step runs at once; else the alert
 * shows its title and message, and its OK button runs the step.
 */
fun handleConfigAlert(alert: ServiceConfigLoader.AlertData?, activity: Activity, proceed: () -> Unit) {
    if (alert == null) {
        proceed()
        return
    }
    AlertDialog.Builder(activity)
        .setTitle(alert.title)
        .setMessage(alert.message)
        .setCancelable(false)
        .setPositiveButton(R.string.localizable_alert_ok_button, DismissActionClickListener(alert, activity, proceed))
        .show()
}
