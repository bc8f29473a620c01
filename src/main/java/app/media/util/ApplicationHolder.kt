/*
 * Holds a process-wide Application reference, null until something assigns it.
 */
package app.media.util

import android.app.Application

object ApplicationHolder {
    var application: Application? = null
}
