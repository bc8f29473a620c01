/*
 * A dialog action that starts the message card editor, then applies
 * finishActivityNavigateTransition to this activity.
 */
package app.quabeno

import android.content.Intent
import app.ext.finishActivityNavigateTransition
import app.media.util.AlertDialogHelper
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditActivity
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoActivity

/**
 * メッセージカードへ．
 */
class MessageCardEditLauncher(val activity: QuabeNoActivity) : AlertDialogHelper.Action {
    override fun run() {
        activity.startActivity(Intent(activity, MessageCardEditActivity::class.java))
        activity.finishActivityNavigateTransition()
    }
}
