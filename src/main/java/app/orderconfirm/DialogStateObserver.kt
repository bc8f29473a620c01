/*
 * Applies each DialogState to the status dialog, its LabelState and the activity window. It shows
 * the dialog when needShow is set and feeds progress into the label. On Dismiss it hides the
 * dialog, clears the window flag and, after success only, completes the order.
 */
package app.orderconfirm

import android.app.AlertDialog
import androidx.lifecycle.Observer
import app.fenleno.model.LabelState
import app.state.GlobalFlags
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmActivity

class DialogStateObserver(
    val dialogLazy: Lazy<AlertDialog>,
    val progressLazy: Lazy<LabelState>,
    val activity: OrderConfirmActivity
) : Observer<DialogState>  {
    override fun onChanged(value: DialogState) {
        // Reading both lazies creates the dialog and the label state on the first change.
        val dialog = dialogLazy.value
        val labelState = progressLazy.value
        if (value.needShow) {
            dialog.show()
            activity.window.addFlags(128)
        }
        when {
            value is DialogState.Progress -> {
                labelState.enabled.set(false)
                labelState.startIndex.set(value.max)
                labelState.endIndex.set(value.progress)
            }
            value is DialogState.Loading -> labelState.enabled.set(true)
            value is DialogState.Dismiss -> {
                dialog.dismiss()
                activity.window.clearFlags(128)
                if (!value.errorOccurred) {
                    val application = activity.viewModel
                    application.onOrderCompleted()
                }
                // Reset on every Dismiss, whether or not an error occurred.
                GlobalFlags.enabled = false
            }
        }
    }
}
