/*
 * Decides how the preview closes. If there are unsaved changes, it asks whether to save. Otherwise
 * it finishes the activity directly.
 */
package app.anniversary.preview.callbacks

import app.data.repository.OkuruApi
import android.app.AlertDialog
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewActivity
import unnamed.AnniversaryGiftPreviewClickListener

class SaveConfirmDialog(
    val activity: AnniversaryGiftPreviewActivity
) : () -> Unit {

    override fun invoke() {
        // UpdateTimestampAction clears this flag after a successful save.
        if (activity.viewModel.needsSaveToDatabase) {
            AlertDialog.Builder(activity).apply {
                setMessage(R.string.calendar_preview_confirm_to_save_alert_title)
                setCancelable(false)
                // The dialog cannot be cancelled. The not-save button passes code 0 to the
                // listener, and the OK button passes code 1.
                setNegativeButton(
                        R.string.calendar_preview_confirm_to_save_alert_not_save_button,
                        AnniversaryGiftPreviewClickListener(0, activity))
                setPositiveButton(
                        R.string.localizable_alert_ok_button,
                        AnniversaryGiftPreviewClickListener(1, activity))
            }.show()
        } else {
            OkuruApi.BindingAdapters.finishActivity(activity)
        }
    }
}
