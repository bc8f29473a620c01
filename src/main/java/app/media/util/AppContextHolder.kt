/*
 * Keeps a process-wide Context; reading it before assignment throws.
 */
package app.media.util

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object AppContextHolder {
    lateinit var appContext: Context
}
