package app.messagecard.edit

import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditActivity
import app.state.GlobalFlags

/**
 * Sets the global needsSave flag to false when invoked.
 */
class ClearSaveFlagAction(val activity: MessageCardEditActivity) : () -> Unit {
    override fun invoke() {
        GlobalFlags.needsSave = false
    }
}
