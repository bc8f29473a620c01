// Stand-in for the app-update (version check) service that the release build left under the shrunk name
// f3.g.a.b; the library is not identified and not served by Maven Central. Plain stand-in: the check asks
// the maker's server, so it only records the request and never offers an update.
package f3.g.a

import android.app.Activity
import android.content.Context

class b {
    /** The application context the checker works with. */
    @JvmField
    var b_4: Context? = null

    /** The display settings the caller hands in (their meaning lies in the missing library). */
    @JvmField
    var f: Int = 0

    @JvmField
    var g_2: Int = 0

    @JvmField
    var h: Int = 0

    @JvmField
    var i: Int = 0

    @JvmField
    var j: Int = 0

    /** Told about the outcome of a check. */
    @JvmField
    var c: f3.g.a.a? = null

    /** The URL of the version file that the last check asked for, and how often a check was started. */
    var lastUrl: String? = null
        private set
    var checkCount: Int = 0
        private set

    /** Starts a check of the version file at [url] for [activity]; no update is ever offered here. */
    fun a(activity: Activity, mode: Int, url: String) {
        lastUrl = url
        checkCount++
    }

    companion object {
        /** The one checker of the process. */
        @JvmField
        val a = b()
    }
}
