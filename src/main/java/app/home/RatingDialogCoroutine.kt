/*
 * Shows the RateThisApp rating prompt from a coroutine after a short pause. It waits 300 ms, then
 * uses the library's stored opt-out flag, launch count, install date and ask-later date to decide
 * whether the prompt is due. It then builds an AlertDialog whose texts fall back to the library's
 * default strings and whose buttons use the library's listeners. A dialog still held in
 * RateThisApp.dialogRef prevents a second one.
 */
package app.home

import androidx.appcompat.app.AlertDialog
import com.kobakei.ratethisapp.RateThisApp
import jp.co.pridavia.okuru.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.TimeUnit

suspend fun CoroutineScope.showRatingDialog(next: HomeLaunchObserver) {
    // launch followed by join suspends the caller for 300 ms without blocking the thread, and the
    // check and dialog run only after that.
    launch {
        delay(300L)
    }.join()

    // Shown unless opted out, once enough launches happened or enough days
    // passed since both the first launch and the last prompt.
    next.activity.repository.takeIf {
        when {
            RateThisApp.optOut -> {
                false
            }
            RateThisApp.launchTimes >= RateThisApp.config.criteriaLaunchTimes -> {
                true
            }
            else -> {
                // One day count serves both windows. For example, criteriaInstallDays 10 gives
                // 864,000,000 ms, so the prompt is skipped until 10 days have passed since install
                // and since the last ask-later.
                val timeoutDuration =
                    TimeUnit.DAYS.toMillis(RateThisApp.config.criteriaInstallDays.toLong())
                when {
                    Date().time - RateThisApp.installDate.time < timeoutDuration -> {
                        false
                    }
                    Date().time - RateThisApp.askLaterDate.time < timeoutDuration -> {
                        false
                    }
                    else -> {
                        true
                    }
                }
            }
        }
    }?.let {
        AlertDialog.Builder(next.activity).apply {
            val dialogRef = RateThisApp.dialogRef
            if (dialogRef == null || dialogRef.get() == null) {
                val config = RateThisApp.config
                // A resource id of 0 means no custom text was configured, so the library's default
                // string is used instead.
                setTitle(config.titleId.takeIf { it != 0 } ?: R.string.rta_dialog_title)
                setMessage(config.messageId.takeIf { it != 0 } ?: R.string.rta_dialog_message)
                setCancelable(RateThisApp.config.cancelable)
                setPositiveButton(
                    config.yesButtonId.takeIf { it != 0 } ?: R.string.rta_dialog_ok,
                    RateThisApp.PositiveListener(next.activity)
                )
                setNeutralButton(
                    next.activity.getText(config.cancelButtonId.takeIf { it != 0 }
                        ?: R.string.rta_dialog_cancel),
                    RateThisApp.NeutralListener(next.activity)
                )
                setNegativeButton(
                    config.noButtonId.takeIf { it != 0 } ?: R.string.rta_dialog_no,
                    RateThisApp.NegativeListener(next.activity)
                )
                setOnCancelListener(RateThisApp.CancelListener(next.activity))
                setOnDismissListener(RateThisApp.DismissListener())
                // Only a weak reference is kept, so once the shown dialog has been collected, a
                // later call can show a new one.
                RateThisApp.dialogRef = WeakReference(show())
            }
        }
    }
}
