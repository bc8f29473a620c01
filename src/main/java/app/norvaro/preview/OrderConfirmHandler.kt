/*
 * Receives the Boolean from the config check started by OrderFetchAction and clears the loading
 * indicator. On true it asks the user to confirm starting an order; on false it opens the
 * maintenance page.
 */
package app.norvaro.preview

import android.app.AlertDialog
import app.util.openWebPage
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewActivity
import unnamed.NorvaRoOrderDialogListener

internal class OrderConfirmHandler(@JvmField val activity: NorvaRoOrderPreviewActivity) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        // Cleared before branching, so the indicator turned on by OrderFetchAction stops on both
        // paths.
        activity.viewModel.loadingLiveData.setValue(false)
        if (it) {
            AlertDialog.Builder(activity).apply {
                setMessage(R.string.photo_canvas_preview_confirm_to_start_order_alert_message)
                setCancelable(false)
                // Both buttons use one listener class, told apart by index 0 or 1, and each is
                // handed this handler.
                setPositiveButton(R.string.localizable_alert_yes_button, NorvaRoOrderDialogListener(0, this@OrderConfirmHandler))
                setNegativeButton(R.string.localizable_alert_no_button, NorvaRoOrderDialogListener(1, this@OrderConfirmHandler))
                show()
            }
        } else {
            // On false no dialog is shown; the maintenance URL from resources opens instead.
            activity.openWebPage(activity.getString(R.string.maintenance_url))
        }
    }
}
