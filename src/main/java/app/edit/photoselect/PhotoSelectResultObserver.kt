/*
 * Finishes the photo selection screen with RESULT_OK and no transition once the single event emits
 * any non-null value, true or false; null is ignored.
 */
package app.edit.photoselect

import android.app.Activity
import androidx.lifecycle.Observer
import app.ui.util.TransitionType
import jp.co.pridavia.okuru.ui.edit.photo.EditPhotoSelectActivity

class PhotoSelectResultObserver(
    private val activity: EditPhotoSelectActivity
) : Observer<Boolean?> {

    override fun onChanged(value: Boolean?) {
        if (value == null) return
        activity.setResult(Activity.RESULT_OK)
        activity.transitionType = TransitionType.None
        activity.finish()
    }
}
