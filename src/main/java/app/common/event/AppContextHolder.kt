package app.common.event

import android.annotation.SuppressLint
import android.content.Context

/**
 * Lint's leak warning is silenced since a Context sits in a static field.
 */
@SuppressLint("StaticFieldLeak")
object AppContextHolder {
    @JvmStatic
    var appContext: Context? = null

    /** The application context, once ActivityTracker has set it at the start. */
    val context: Context
        get() = appContext!!
}
