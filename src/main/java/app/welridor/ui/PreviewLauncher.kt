/*
 * Completion callback for the calendar generate job. It always clears the loading flag first,
 * whatever the outcome. On success, it opens the calendar preview with a flag asking for the
 * result to be saved to the database. On failure, it publishes the error text, which may be null,
 * to the view model.
 */
package app.welridor.ui

import android.content.Intent
import jp.co.pridavia.okuru.ui.backdesignselect.WelriDorSelectActivity
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewActivity

class PreviewLauncher(private val activity: WelriDorSelectActivity) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, error: String?) {
        activity.viewModel.loadingLiveData.value = false
        if (success) {
            val intent = Intent(activity, CalendarPreviewActivity::class.java)
            intent.putExtra("PARAM_NEED_SAVE_TO_DB", true)
            activity.startActivity(intent)
        } else {
            activity.viewModel.errorLiveData.value = error
        }
    }

}
