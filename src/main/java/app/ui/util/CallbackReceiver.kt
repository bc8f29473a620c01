/*
 * Forwards each received broadcast's context and intent, either of which may be null, to the
 * callback supplied by the caller.
 */
package app.ui.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class CallbackReceiver(private val callback: Callback) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        callback(context, intent)
    }
}

typealias Callback = (Context?, Intent?) -> Unit
