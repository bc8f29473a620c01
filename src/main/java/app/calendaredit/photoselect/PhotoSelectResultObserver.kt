package app.calendaredit.photoselect

import android.app.Activity
import e3.o.x
import jp.co.pridavia.okuru.ui.calendaredit.photo.CalendarEditPhotoSelectActivity

class PhotoSelectResultObserver(private val activity: CalendarEditPhotoSelectActivity) :
    x<Boolean?> {
    override fun d(value: Boolean?) {
        // Any value that is not null, true or false, closes with RESULT_OK.
        if (value == null) {
            return
        }

        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
