package app.messagecard.edit

import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditActivity
import app.state.GlobalFlags

/**
 * Clears the shared tap guard (GlobalFlags.enabled) when invoked, so the screen takes taps again.
 */
class ResetSaveFlagAction(val activity: MessageCardEditActivity) : () -> Unit {
    override fun invoke() {
        GlobalFlags.enabled = false
    }
}
