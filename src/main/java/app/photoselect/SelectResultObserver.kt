/*
 * On any non-null Boolean, true or false alike, sets RESULT_OK, sets the transition type to None
 * and finishes the activity; a null value does nothing.
 */
package app.photoselect

import android.app.Activity
import app.ui.util.TransitionType
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.photoselect.PhotoSelectActivity

class SelectResultObserver(private val activity: PhotoSelectActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        if ((t as Boolean?) == null) {
            return
        }
        activity.setResult(Activity.RESULT_OK)
        activity.transitionType = TransitionType.None
        activity.finish()
    }
}
