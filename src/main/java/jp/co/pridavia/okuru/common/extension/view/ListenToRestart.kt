package jp.co.pridavia.okuru.common.extension.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.util.registerActionReceiver

/**
 * Hands the activity's local broadcasts of these actions (such as START_PRODUCT_EDIT, sent when an
 * editor starts) to handler until the activity is destroyed.
 */
fun listenToRestart(
    activity: AppCompatActivity,
    handler: (Context, Intent?) -> Unit,
    vararg actions: String,
): BroadcastReceiver = registerActionReceiver(activity, activity, handler, *actions)
