package app.okuru.core.shared.extensions.android.util

import android.app.Activity
import android.app.AlertDialog
import android.os.SystemClock
import android.view.View
import app.fenleno.model.LabelState

/** Taps closer together than this after an accepted one are ignored. */
private const val SAFE_CLICK_INTERVAL_MS = 600L

/** Runs [action] on a tap of [view], ignoring the repeated taps of a double tap. */
fun setOnSafeClickListener(view: View, action: () -> Unit) {
    var lastClick = 0L
    view.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= SAFE_CLICK_INTERVAL_MS) {
            lastClick = now
            action()
        }
    }
}

/** A progress dialog that cannot be dismissed by the user, showing [state]'s label. */
fun createLoadingDialog(activity: Activity, state: LabelState): AlertDialog =
    AlertDialog.Builder(activity)
        .setMessage(state.label.get())
        .setCancelable(false)
        .create()
