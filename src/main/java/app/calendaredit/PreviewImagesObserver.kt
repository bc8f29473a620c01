/*
 * Opens the quick calendar preview for an emitted list of preview paths, after recording a
 * tracking event. A null value does nothing.
 */
package app.calendaredit

import android.content.Intent
import androidx.lifecycle.Observer
import app.util.AppUtils
import java.io.Serializable
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditActivity
import jp.co.pridavia.okuru.ui.calendarpreview.quick.CalendarQuickPreviewActivity

class PreviewImagesObserver<T>(private val activity: CalendarEditActivity) : Observer<T> {
    override fun onChanged(t: T) {
        (t as List<String>?)?.let { list ->
            AppUtils.trackAdjustEvent("wmufhf")
            val intent = Intent(activity, CalendarQuickPreviewActivity::class.java)
            // The path list goes to the preview screen as a Serializable extra under
            // PARAM_PREVIEW_PATH_LIST.
            intent.putExtra("PARAM_PREVIEW_PATH_LIST", list as Serializable)
            activity.startActivity(intent)
        }
    }
}
