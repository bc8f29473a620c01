package app.util

import android.app.Activity
import android.app.AlertDialog
import jp.co.pridavia.okuru.R

/**
 * Shows an error message that can't be cancelled, with one OK button that runs [clickListener]
 * once the dialog has closed.
 */
fun Activity.showErrorDialog(message: String?, clickListener: () -> Unit): AlertDialog =
    AlertDialog.Builder(this)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(R.string.localizable_alert_ok_button) { _, _ -> clickListener() }
        .show()
