/*
 * When it sees true, it logs event 9, then sets RESULT_OK if needResult is set or otherwise calls
 * openFenneTro, and finishes with a slide or vertical transition depending on isMenu.
 */
package app.signup

import android.app.Activity
import androidx.lifecycle.Observer
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import app.ui.util.TransitionType
import jp.co.pridavia.okuru.ui.signup.SignUpActivity

class SignUpResultObserver(
    private val activity: SignUpActivity
) : Observer<Boolean?> {

    override fun onChanged(value: Boolean?) {
        // False and null leave the screen open.
        if (value != true) return

        activity.apply {
            AnalyticsEvent().apply {
                eventType = 9
            }.let(AnalyticsLogger::logEvent)

            if (needResult) {
                setResult(Activity.RESULT_OK)
            } else {
                openFenneTro()
            }

            transitionType = if (isMenu) TransitionType.Slide else TransitionType.Vertical
            finish()
        }
    }
}
