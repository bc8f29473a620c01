package app.home

import androidx.appcompat.app.AlertDialog
import jp.co.pridavia.okuru.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Waits 300 ms, then shows the rating dialog if the launch conditions pass.
 */
suspend fun CoroutineScope.showRatingDialog(next: HomeLaunchObserver) {
    // launch followed by join suspends this caller for the delay without blocking the thread.
    launch {
        delay(300L)
    }.join()

    // Shown unless opted out, once enough launches happened or enough days
    // passed since both the first launch and the last prompt.
    next.activity.repository.value.takeIf {
        when {
            f3.l.a.f.c -> {
                false
            }
            f3.l.a.f.b >= f3.l.a.f.e.b -> {
                true
            }
            else -> {
                // The configured day count is converted to milliseconds, so 7 days gives
                // 604,800,000 ms.
                val timeoutDuration =
                    TimeUnit.DAYS.toMillis(f3.l.a.f.e.a.toLong())
                when {
                    // Both elapsed times must reach the threshold. If either is shorter, the
                    // dialog is suppressed.
                    Date().time - f3.l.a.f.a.time < timeoutDuration -> {
                        false
                    }
                    Date().time - f3.l.a.f.d.time < timeoutDuration -> {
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
            val dialogRef = f3.l.a.f.f
            // A dialog still reachable through the weak reference blocks a second one.
            if (dialogRef == null || dialogRef.get() == null) {
                val config = f3.l.a.f.e
                // A zero resource id falls back to the bundled default text. The other buttons
                // follow the same rule.
                setTitle(config.c.takeIf { it != 0 } ?: R.string.rta_dialog_title)
                setMessage(config.d.takeIf { it != 0 } ?: R.string.rta_dialog_message)
                setCancelable(f3.l.a.f.e.h)
                setPositiveButton(
                    config.e.takeIf { it != 0 } ?: R.string.rta_dialog_ok,
                    f3.l.a.a(next.activity)
                )
                setNeutralButton(
                    next.activity.getText(config.g.takeIf { it != 0 }
                        ?: R.string.rta_dialog_cancel),
                    f3.l.a.b(next.activity)
                )
                setNegativeButton(
                    config.f.takeIf { it != 0 } ?: R.string.rta_dialog_no,
                    f3.l.a.c(next.activity)
                )
                setOnCancelListener(f3.l.a.d(next.activity))
                setOnDismissListener(f3.l.a.e())
                // Only a weak reference is kept, so the dialog can be collected after dismissal.
                f3.l.a.f.f = WeakReference(show())
            }
        }
    }
}
