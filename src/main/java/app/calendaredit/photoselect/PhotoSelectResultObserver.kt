/*
 * Finishes the photo select screen with RESULT_OK on any non-null singleEvent value, true or
 * false; null values are ignored and leave it open.
 */
package app.calendaredit.photoselect

import android.app.Activity
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.calendaredit.photo.CalendarEditPhotoSelectActivity

class PhotoSelectResultObserver(private val activity: CalendarEditPhotoSelectActivity) :
    Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == null) {
            return
        }

        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
