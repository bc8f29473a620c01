/*
 * Answers the screen's confirm dialog: confirm closes the screen and cancel submits the selected
 * address, and neither one dismisses the dialog here.
 */
package app.solrorix

import app.fenleno.model.ConfirmDialogState
import jp.co.pridavia.okuru.ui.solrorix.SolroRixActivity

class SolroRixNavigator(
    private val activity: SolroRixActivity
) : ConfirmDialogState.DialogListener {

    override fun onConfirm() {
        activity.finish()
    }

    override fun onCancel() {
        activity.submitSelectedAddress()
    }
}
