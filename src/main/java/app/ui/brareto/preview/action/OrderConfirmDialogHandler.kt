/*
 * Ends the order-switch check that ConfigResultObserver starts. Loading is turned off, then the
 * switch chooses between a yes/no dialog and the maintenance web page. Both dialog buttons pass
 * this handler to BraretoOrderClickListener, with 0 for yes and 1 for no; activity is exposed as a
 * plain field next to it.
 */
package app.ui.brareto.preview.action

import android.app.AlertDialog
import app.util.openWebPage
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewActivity
import unnamed.BraretoOrderClickListener

/**
 * With ordering open, asks whether to start the order (yes: BraretoOrderClickListener 0, no: 1);
 * with ordering closed, opens the maintenance page.
 */
class OrderConfirmDialogHandler(@JvmField val activity: BraretoOrderPreviewActivity) : (Boolean) -> Unit {
    override fun invoke(orderEnabled: Boolean) {
        // Loading is turned off first on both paths, since either a dialog or the web page
        // follows.
        activity.viewModel.loadingLiveData.value = false
        if (orderEnabled) {
            AlertDialog.Builder(activity).apply {
                setMessage(R.string.photo_canvas_preview_confirm_to_start_order_alert_message)
                // Back does not dismiss the dialog, so it closes through yes or no.
                setCancelable(false)
                setPositiveButton(R.string.localizable_alert_yes_button, BraretoOrderClickListener(0, this@OrderConfirmDialogHandler))
                setNegativeButton(R.string.localizable_alert_no_button, BraretoOrderClickListener(1, this@OrderConfirmDialogHandler))
                show()
            }
        } else {
            // With the order switch off, the maintenance URL from the string resources opens
            // instead of the dialog.
            activity.openWebPage(activity.getString(R.string.maintenance_url))
        }
    }
}
