/*
 * Closes the personal notice message screen when the action is invoked.
 */
package app.notices.ui

import jp.co.pridavia.okuru.ui.personalnotices.PersonalNoticeMessageActivity

class FinishActivityAction(private val activity: PersonalNoticeMessageActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
