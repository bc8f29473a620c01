package app.data.repository

import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.ProgressBinding
import app.fenleno.model.LabelState
import app.orderconfirm2.DialogDimListener
import jp.co.pridavia.okuru.R

/**
 * A question with two answers that only a button closes. The order confirmation asks whether to
 * place the order: its positive button keeps the user on the screen and its negative button
 * places the order, so the labels default to that.
 */
fun Activity.showDialog(
    title: String? = null,
    message: String,
    positiveLabel: String = getString(R.string.localizable_alert_cancel_button),
    negativeLabel: String = getString(R.string.localizable_alert_ok_button),
    onPositive: () -> Any?,
    onNegative: () -> Any?
) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(positiveLabel) { _, _ -> onPositive() }
        .setNegativeButton(negativeLabel) { _, _ -> onNegative() }
        .show()
}

/**
 * The progress dialog of a long order step, bound to [state] (its label and progress), that the
 * user cannot cancel; it leaves the screen behind undimmed. The caller shows and dismisses it.
 */
fun createStatusDialog(activity: Activity, state: LabelState): AlertDialog {
    val binding = DataBindingUtil.inflate<ProgressBinding>(
        LayoutInflater.from(activity),
        R.layout.dialog_message_progress_view,
        null,
        false
    )
    binding.setState(state)
    val dialog = AlertDialog.Builder(activity)
        .setCancelable(false)
        .setView(binding.root)
        .create()
    dialog.setOnShowListener(DialogDimListener(dialog))
    return dialog
}
