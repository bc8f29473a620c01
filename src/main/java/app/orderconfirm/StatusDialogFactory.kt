/*
 * Builds the status dialog from the activity and the LabelState in stateLazy, creating that state
 * if it has not been read yet.
 */
package app.orderconfirm

import android.app.AlertDialog
import app.data.repository.createStatusDialog
import app.fenleno.model.LabelState
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmActivity

class StatusDialogFactory(
    val stateLazy: Lazy<LabelState>,
    val activity: OrderConfirmActivity
) : () -> AlertDialog {
    override fun invoke(): AlertDialog {
        return createStatusDialog(activity, stateLazy.value)
    }
}
