package app.messagecard.edit

import android.app.AlertDialog
import app.messagecard.order.usecase.OrderState

/**
 * Shows the dialog while loading, uploading or saving, and hides it otherwise.
 */
class DialogVisibilityListener(private val dialog: AlertDialog) : (OrderState) -> Unit {
    override fun invoke(state: OrderState) {
        val shouldShow = state is OrderState.Loading ||
            state is OrderState.Uploading ||
            state is OrderState.Saving
        // Checks isShowing so repeated states never show or dismiss twice.
        if (shouldShow) {
            if (!dialog.isShowing) dialog.show()
        } else {
            if (dialog.isShowing) dialog.dismiss()
        }
    }
}
