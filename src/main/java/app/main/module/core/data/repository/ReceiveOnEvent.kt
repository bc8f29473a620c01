package app.main.module.core.data.repository

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.util.registerActionReceiver

/**
 * Receives the local broadcasts of the given actions while the activity lives: handler runs for
 * each one, and the receiver is dropped when the activity is destroyed.
 */
fun receiveOnEvent(
    activity: AppCompatActivity,
    handler: (Context, Intent?) -> Unit,
    vararg actions: String,
): BroadcastReceiver = registerActionReceiver(activity, activity, handler, *actions)
