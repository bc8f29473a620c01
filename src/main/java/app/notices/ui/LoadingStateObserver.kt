/*
 * Switches the notices screen's progress indicator on or off to follow a nullable loading flag.
 */
package app.notices.ui

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.personalnotices.PersonalNoticesActivity

class LoadingStateObserver(private val activity: PersonalNoticesActivity) : Observer<Boolean?> {
    override fun onChanged(loading: Boolean?) {
        // A null value changes nothing, so whatever indicator is showing stays as it is.
        if (loading != null) {
            if (loading) activity.showProgress()
            else activity.dismissProgress()
        }
    }
}
