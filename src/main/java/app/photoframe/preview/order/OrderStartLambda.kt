/*
 * Receives whether ordering is enabled, clears the loading flag, then either asks the user to
 * confirm starting the order or, when disabled, opens the maintenance web page.
 */
package app.photoframe.preview.order

import android.app.AlertDialog
import app.util.openWebPage
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewActivity
import unnamed.PhotoFrameOrderDialogListener

class OrderStartLambda(val activity: PhotoFrameOrderPreviewActivity) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        activity.viewModel.loadingLiveData.value = false
        if (enabled) {
            AlertDialog.Builder(activity).apply {
                setMessage(R.string.photo_canvas_preview_confirm_to_start_order_alert_message)
                // Not cancelable, so the dialog closes only through one of its two buttons.
                setCancelable(false)

                // The listener gets 0 for yes and 1 for no, plus this lambda.
                setPositiveButton(R.string.localizable_alert_yes_button, PhotoFrameOrderDialogListener(0, this@OrderStartLambda))
                setNegativeButton(R.string.localizable_alert_no_button, PhotoFrameOrderDialogListener(1, this@OrderStartLambda))
                show()
            }
        } else {
            activity.openWebPage(activity.getString(R.string.maintenance_url))
        }
    }

}
