package app.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Shows a two-button confirmation with the given title and message; the buttons take their labels
 * from the string resources and run [positive] or [negative] once the dialog has closed.
 */
fun Activity.alert(
    title: String,
    message: String,
    positiveLabel: Int,
    negativeLabel: Int,
    positive: () -> Unit,
    negative: () -> Unit
): AlertDialog = AlertDialog.Builder(this)
    .setTitle(title)
    .setMessage(message)
    .setCancelable(false)
    .setPositiveButton(positiveLabel) { _, _ -> positive() }
    .setNegativeButton(negativeLabel) { _, _ -> negative() }
    .show()
