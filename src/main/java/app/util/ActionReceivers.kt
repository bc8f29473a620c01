/*
 * Registers a LocalBroadcastManager receiver for the given actions and ties its removal to the
 * owner's lifecycle. ProductEditFinishReceiver is a handler of the shape this takes.
 */
package app.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import jp.co.pridavia.okuru.extensions.LocalBroadcastObserver

/**
 * Hands every local broadcast of these actions to handler until the owner is destroyed, when
 * LocalBroadcastObserver unregisters the receiver.
 */
fun registerActionReceiver(
    context: Context,
    owner: LifecycleOwner,
    handler: (Context, Intent?) -> Unit,
    vararg actions: String,
): BroadcastReceiver {
    val receiver = object : BroadcastReceiver() {
        // Each delivery forwards the receiver's context and intent unchanged to handler.
        override fun onReceive(context: Context, intent: Intent?) = handler(context, intent)
    }
    val filter = IntentFilter().apply { actions.forEach { addAction(it) } }
    LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter)
    // The receiver is registered before the lifecycle observer is added, so broadcasts can arrive
    // as soon as this returns; the returned receiver lets the caller unregister it sooner.
    owner.lifecycle.addObserver(LocalBroadcastObserver(owner, context, receiver))
    return receiver
}
