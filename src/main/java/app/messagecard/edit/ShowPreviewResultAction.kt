/*
 * Handles the calendar generate job's result: it always clears loading, then opens
 * CalendarPreviewActivity on success or posts the error message on failure.
 */
package app.messagecard.edit

import android.content.Intent
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewActivity
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditActivity

class ShowPreviewResultAction(val activity: MessageCardEditActivity) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, errorMessage: String?) {
        // Loading is cleared first, so it drops on both paths.
        activity.viewModel.loadingLiveData.value = false
        if (success) {
            val intent = Intent(activity, CalendarPreviewActivity::class.java)
            intent.putExtra("PARAM_NEED_SAVE_TO_DB", true)
            activity.startActivity(intent)
        } else {
            activity.viewModel.errorLiveData.value = errorMessage
        }
    }
}
