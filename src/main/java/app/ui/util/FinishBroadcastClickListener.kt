/*
 * On any dialog click, sends a local broadcast with action FINISH through the application context
 * to in-process receivers registered for it.
 */
package app.ui.util

import android.content.DialogInterface
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.common.event.AppContextHolder

object FinishBroadcastClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        LocalBroadcastManager.getInstance(AppContextHolder.context).sendBroadcast(Intent("FINISH"))
    }
}
