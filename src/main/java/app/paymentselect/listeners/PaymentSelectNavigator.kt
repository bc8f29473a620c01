/*
 * Routes the confirm dialog's buttons: confirming closes the payment screen with RESULT_CANCELED,
 * while cancelling validates and submits the current choice instead.
 */
package app.paymentselect.listeners

import android.app.Activity
import app.fenleno.model.ConfirmDialogState
import jp.co.pridavia.okuru.ui.paymentselect.PaymentSelectActivity

class PaymentSelectNavigator(val activity: PaymentSelectActivity): ConfirmDialogState.DialogListener {
    override fun onConfirm() {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    override fun onCancel() {
        activity.validateAndSubmit()
    }
}
