package app.util

import android.util.Log

/**
 * Logs which lifecycle callback of the given screen is running, e.g. "PhotoSelectActivity#onCreate".
 */
fun traceLifecycle(owner: Any) {
    // [0] Thread.getStackTrace, [1] this function, [2] the callback that called it
    val callback = Thread.currentThread().stackTrace.getOrNull(2)?.methodName
    Log.d("Lifecycle", "${owner.javaClass.simpleName}#$callback")
}
