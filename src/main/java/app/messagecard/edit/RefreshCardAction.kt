/*
 * Wraps the activity's refreshCard call as a plain action for callbacks.
 */
package app.messagecard.edit

import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditActivity

class RefreshCardAction(val activity: MessageCardEditActivity) : () -> Unit {
    override fun invoke() {
        activity.refreshCard()
    }
}
