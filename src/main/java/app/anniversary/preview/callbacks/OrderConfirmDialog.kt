/*
 * Handles the result of the configuration download after clearing the loading flag. When ordering
 * is enabled, it asks the user to confirm the order. Otherwise it opens the maintenance web page.
 */
package app.anniversary.preview.callbacks

import android.app.AlertDialog
import app.util.openWebPage
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewActivity
import unnamed.AnniversaryGiftOrderClickListener

class OrderConfirmDialog(
    val activity: AnniversaryGiftPreviewActivity
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        activity.viewModel.loadingLiveData.setValue(false)
        // For false, no dialog is shown, and the user goes straight to the maintenance URL.
        if (result) {
            AlertDialog.Builder(activity).apply {
                setMessage(R.string.photo_canvas_preview_confirm_to_start_order_alert_message)
                setCancelable(false)
                // The dialog cannot be cancelled, so the user must choose yes or no. The two
                // listeners differ only in their code: 0 for yes and 1 for no.
                setPositiveButton(
                        R.string.localizable_alert_yes_button,
                        AnniversaryGiftOrderClickListener(0, this@OrderConfirmDialog))
                setNegativeButton(
                        R.string.localizable_alert_no_button,
                        AnniversaryGiftOrderClickListener(1, this@OrderConfirmDialog))
            }.show()
        } else {
            activity.openWebPage(activity.getString(R.string.maintenance_url))
        }
    }
}
