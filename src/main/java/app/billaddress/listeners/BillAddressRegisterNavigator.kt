/*
 * Listener for a confirm dialog on the bill address screen: confirming finishes the activity with
 * RESULT_CANCELED, while cancelling calls saveBillAddress(true) instead.
 */
package app.billaddress.listeners

import android.app.Activity
import app.fenleno.model.ConfirmDialogState
import jp.co.pridavia.okuru.ui.billaddressregister.BillAddressRegisterActivity

class BillAddressRegisterNavigator(private val activity: BillAddressRegisterActivity) :
    ConfirmDialogState.DialogListener {

    override fun onConfirm() {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    override fun onCancel() {
        activity.saveBillAddress(true)
    }
}
