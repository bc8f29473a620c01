/*
 * Handles leaving the preview. When the view model reports that it needs saving, it asks the user
 * what to do; otherwise it finishes the activity at once.
 */
package app.norvaro.preview

import app.data.repository.OkuruApi
import androidx.appcompat.app.AlertDialog
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewActivity
import unnamed.NorvaRoPreviewClickListener

internal class SaveConfirmHandler(private val activity: NorvaRoOrderPreviewActivity) : () -> Unit {

    override fun invoke() {
        if (activity.viewModel.needsSaveToDatabase) {
            AlertDialog.Builder(activity).apply {
                setTitle(R.string.box_photo_preview_confirm_to_save_alert_title)
                // The dialog is not cancelable, so the user must choose a button. Index 0 is the
                // don't-save button and 1 is OK, and both go to one listener class together with
                // the activity.
                setCancelable(false)
                setNegativeButton(R.string.box_photo_preview_confirm_to_save_alert_not_save_button, NorvaRoPreviewClickListener(0, activity))
                setPositiveButton(R.string.localizable_alert_ok_button, NorvaRoPreviewClickListener(1, activity))
                show()
            }
        } else {
            OkuruApi.BindingAdapters.finishActivity(activity)
        }
    }
}
