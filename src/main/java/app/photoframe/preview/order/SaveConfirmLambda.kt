/*
 * Runs when the user backs out of the preview: if the view model still needs saving to the
 * database, a non-cancelable dialog asks whether to save; otherwise the activity is reset at once.
 */
package app.photoframe.preview.order

import androidx.appcompat.app.AlertDialog
import app.util.resetActivity
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewActivity
import unnamed.PhotoFrameBackDialogListener

class SaveConfirmLambda(val activity: PhotoFrameOrderPreviewActivity) : () -> Unit {
    override fun invoke() {
        if (activity.viewModel.needsSaveToDatabase) {
            AlertDialog.Builder(activity).apply {
                setTitle(R.string.photo_frame_preview_confirm_to_save_alert_title)
                setCancelable(false)
                // The listener gets 0 for the not-save button and 1 for OK, with the activity to
                // act on.
                setNegativeButton(R.string.photo_frame_preview_confirm_to_save_alert_not_save_button, PhotoFrameBackDialogListener(0, activity))
                setPositiveButton(R.string.localizable_alert_ok_button, PhotoFrameBackDialogListener(1, activity))
                show()
            }
        } else {
            activity.resetActivity()
        }
    }

}
