/*
 * Receives the order-enabled flag from a config download, clears the loading indicator, and then
 * either asks the user to confirm starting an order or opens the maintenance URL as a web page.
 */
package app.fenleno.preview.h0

import android.app.AlertDialog
import app.util.openWebPage
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewActivity
import unnamed.PreviewOrderClickListener

class ConfigCompleteHandler(
    val activity: FenleNoPreviewActivity
) : (Boolean) -> Unit {

    override fun invoke(orderEnabled: Boolean) {
        activity.viewModel.loadingLiveData.value = false
        if (orderEnabled) {
            AlertDialog.Builder(activity).apply {
                setMessage(R.string.photo_canvas_preview_confirm_to_start_order_alert_message)
                setCancelable(false)
                // Both buttons use one listener class, told apart by index 0 for yes and 1 for no,
                // and each listener gets this handler.
                setPositiveButton(R.string.localizable_alert_yes_button, PreviewOrderClickListener(0, this@ConfigCompleteHandler))
                setNegativeButton(R.string.localizable_alert_no_button, PreviewOrderClickListener(1, this@ConfigCompleteHandler))
                show()
            }
        } else {
            val url = activity.getString(R.string.maintenance_url)
            activity.openWebPage(url)
        }
    }

}
