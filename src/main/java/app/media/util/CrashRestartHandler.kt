/*
 * Wraps the default uncaught-exception handler so that, unless the predicate returns true for its
 * CrashScope, the app's launch intent is started before the default handler runs.
 */
package app.media.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

class CrashRestartHandler(
    private val context: Context,
    private val defaultHandler: Thread.UncaughtExceptionHandler,
    private val isLaunchActivityCrashed: (CrashScope) -> Boolean
) : Thread.UncaughtExceptionHandler {
    private val crashScope = CrashScope()

    override fun uncaughtException(t: Thread, e: Throwable) {
        if (!isLaunchActivityCrashed(crashScope)) {
            val pm: PackageManager = context.packageManager!!
            val intent = pm.getLaunchIntentForPackage(context.packageName)!!
            // CLEAR_TASK with NEW_TASK drops the crashed task's back stack, and NEW_TASK is needed
            // to start an activity from a non-activity context.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
        // Runs in both cases, so the default handling of the crash still follows any relaunch.
        defaultHandler.uncaughtException(t, e)
    }
}
