package app.messagecard.edit

import android.app.AlertDialog
import app.messagecard.order.usecase.OrderState

/**
 * Shows the dialog while the order is submitted or loading, and hides it otherwise.
 */
class DialogVisibilityListener(private val dialog: AlertDialog) : (OrderState) -> Unit {
    override fun invoke(state: OrderState) {
        val shouldShow = state is OrderState.Loading ||
            state is OrderState.Submitting
        // Checks isShowing so repeated states never show or dismiss twice.
        if (shouldShow) {
            if (!dialog.isShowing) dialog.show()
        } else {
            if (dialog.isShowing) dialog.dismiss()
        }
    }
}
