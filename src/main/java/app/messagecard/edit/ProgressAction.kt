/*
 * Runs the activity's progress wrapper around ProgressShowAction, which moves to the next screen
 * with true.
 */
package app.messagecard.edit

import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditActivity

class ProgressAction(val activity: MessageCardEditActivity) : () -> Unit {
    override fun invoke() {
        activity.runWithProgress(ProgressShowAction(this))
    }
}
