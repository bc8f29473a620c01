/*
 * A mutable process-wide flag, false until something sets it.
 */
package app.media.util

object LaunchCrashFlag {
    var launchCrashed: Boolean = false
}
