/*
 * Unregisters a BroadcastReceiver from LocalBroadcastManager when its LifecycleOwner reaches
 * ON_DESTROY. It does so only once it has been added as an observer of that owner's lifecycle.
 */
package jp.co.pridavia.okuru.extensions

import android.content.BroadcastReceiver
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class LocalBroadcastObserver(
    private val owner: LifecycleOwner,
    private val context: Context,
    private val receiver: BroadcastReceiver
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun removeObserve() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
        // Removing itself afterwards means the lifecycle no longer holds this observer, or the
        // receiver and context it references.
        owner.lifecycle.removeObserver(this)
    }
}
