/*
 * Shares one activity class name across threads; it starts empty.
 */
package app.media.util

import java.util.concurrent.atomic.AtomicReference

object ActivityNameHolder {
    val currentActivityName: AtomicReference<String> = AtomicReference("")
}
