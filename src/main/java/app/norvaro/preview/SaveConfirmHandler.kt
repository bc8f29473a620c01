package app.norvaro.preview

import app.data.repository.closeScreen
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewActivity
import unnamed.NorvaRoPreviewClickListener

internal class SaveConfirmHandler(private val activity: NorvaRoOrderPreviewActivity) : () -> Unit {

    override fun invoke() {
        // Unsaved changes trigger a prompt; without any, the screen closes immediately.
        if (activity.viewModel.needsSaveToDatabase) {
            e3.b.c.g.a(activity).apply {
                b(R.string.box_photo_preview_confirm_to_save_alert_title)
                a.m = false
                // Listener indices 0 and 1 choose the not-save and OK actions.
                c(R.string.box_photo_preview_confirm_to_save_alert_not_save_button, NorvaRoPreviewClickListener(0, activity))
                d(R.string.localizable_alert_ok_button, NorvaRoPreviewClickListener(1, activity))
                f()
            }
        } else {
            activity.closeScreen()
        }
    }
}
