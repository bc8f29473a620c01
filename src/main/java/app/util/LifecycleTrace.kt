package app.util

import android.util.Log

/**
 * Logs which lifecycle callback of the given screen is running, e.g. "PhotoSelectActivity#onCreate".
 */
fun traceLifecycle(owner: Any) {
    // The callback is the frame right after this function's own. How many frames come before it
    // differs: ART adds VMStack.getThreadStackTrace ahead of Thread.getStackTrace, a desktop JVM
    // does not.
    val trace = Thread.currentThread().stackTrace
    val callback = trace.getOrNull(trace.indexOfFirst { it.methodName == "traceLifecycle" } + 1)?.methodName
    Log.d("Lifecycle", "${owner.javaClass.simpleName}#$callback")
}
