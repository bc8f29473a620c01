/*
 * Decides how to leave the preview: with unsaved changes it asks whether to save, and otherwise it
 * finishes the activity directly.
 */
package app.fenleno.preview.h0

import android.app.AlertDialog
import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewActivity
import unnamed.FenleNoPreviewClickListener

class SaveConfirmHandler(
    private val activity: FenleNoPreviewActivity
) : () -> Unit {

    override fun invoke() {
        val activity = activity
        if (activity.viewModel.needsSaveToDatabase) {
            AlertDialog.Builder(activity).apply {
                setMessage(R.string.calendar_preview_confirm_to_save_alert_title)
                setCancelable(false)
                // The not-save and OK buttons use one listener class, told apart by index 0 and 1,
                // and both listeners get the activity.
                setNegativeButton(
                    R.string.calendar_preview_confirm_to_save_alert_not_save_button,
                    FenleNoPreviewClickListener(0, activity)
                )
                setPositiveButton(
                    R.string.localizable_alert_ok_button,
                    FenleNoPreviewClickListener(1, activity)
                )
                show()
            }
        } else {
            // Nothing is pending, so the screen closes without a prompt.
            OkuruApi.BindingAdapters.finishActivity(activity)
        }
    }

}
