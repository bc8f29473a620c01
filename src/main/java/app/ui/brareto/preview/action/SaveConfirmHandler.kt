package app.ui.brareto.preview.action

import android.app.AlertDialog
import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewActivity
import unnamed.BraretoBackClickListener

/**
 * The home button of the wall decor preview: unsaved work asks whether to save first (not save:
 * close; OK: save and go home), otherwise the screen closes at once.
 */
class SaveConfirmHandler(private val activity: BraretoOrderPreviewActivity) : () -> Unit {
    override fun invoke() {
        if (activity.viewModel.needsSaveToDatabase) {
            AlertDialog.Builder(activity).apply {
                setMessage(R.string.photo_frame_preview_confirm_to_save_alert_title)
                setCancelable(false)
                setNegativeButton(R.string.photo_frame_preview_confirm_to_save_alert_not_save_button, BraretoBackClickListener(0, activity))
                setPositiveButton(R.string.localizable_alert_ok_button, BraretoBackClickListener(1, activity))
                show()
            }
        } else {
            OkuruApi.BindingAdapters.finishActivity(activity)
        }
    }
}
