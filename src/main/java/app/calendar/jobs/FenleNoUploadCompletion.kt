/*
 * Wraps a plain callback as a coroutine block that only invokes it.
 */
package app.calendar.jobs

import kotlinx.coroutines.CoroutineScope

fun fenleNoUploadCompletion(onComplete: () -> Unit): suspend CoroutineScope.() -> Unit = {
    onComplete()
}
