package app.util

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.ui.util.TransitionType
import jp.co.pridavia.okuru.R

/**
 * Starts the screen with the opening transition of the given type, and asks it to close with the
 * same one (BaseActivity reads PARAMS_FINISH_TRANSITION).
 */
fun Activity.startActivityWithTransition(intent: Intent, type: TransitionType = TransitionType.Slide) {
    startActivity(intent.putExtra("PARAMS_FINISH_TRANSITION", type))
    overrideTransition(type, true)
}

/**
 * Finishes the activity and plays the transition of the given type: forward leaves the way a new
 * screen comes in, otherwise the screen goes back the way it came.
 */
fun Activity.finishWithTransition(type: TransitionType, forward: Boolean) {
    finish()
    overrideTransition(type, forward)
}

/**
 * Plays the closing transition of the given type for a screen that is finishing.
 */
fun Activity.overrideTransition(type: TransitionType, forward: Boolean) {
    when (type) {
        TransitionType.Slide -> if (forward) {
            overridePendingTransition(R.anim.common_slide_in_right, R.anim.common_slide_out_left)
        } else {
            overridePendingTransition(R.anim.common_slide_in_left, R.anim.common_slide_out_right)
        }
        TransitionType.Vertical -> if (forward) {
            overridePendingTransition(R.anim.common_slide_in_up, 0)
        } else {
            overridePendingTransition(0, R.anim.common_slide_out_down)
        }
        TransitionType.Alpha -> overridePendingTransition(R.anim.common_alpha_in, R.anim.common_alpha_out)
        TransitionType.None -> overridePendingTransition(0, 0)
    }
}

/**
 * With exclusive set, the group and every group inside it hand a touch to one child only, so two
 * controls can't be pressed at the same time.
 */
fun applyTouchSetting(group: ViewGroup, exclusive: Boolean) {
    group.isMotionEventSplittingEnabled = !exclusive
    for (i in 0 until group.childCount) {
        (group.getChildAt(i) as? ViewGroup)?.let { applyTouchSetting(it, exclusive) }
    }
}

/**
 * Tells the user that the service is under maintenance. The OK button runs retry when one is
 * given; without one it only closes the alert.
 */
fun showMaintenance(activity: Activity, retry: Runnable?) {
    AlertDialog.Builder(activity)
        .setTitle(R.string.maintenance_alert_title)
        .setMessage(R.string.maintenance_alert_message)
        .setCancelable(false)
        .setPositiveButton(R.string.localizable_alert_ok_button) { _, _ -> retry?.run() }
        .show()
}
