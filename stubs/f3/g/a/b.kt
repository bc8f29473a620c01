// Stand-in for the app-update (version check) service that the release build left under the shrunk name
// f3.g.a.b; the library is not identified and not served by Maven Central. Own code written from its callers:
// it reads the version file at the URL it is given and, when the file's version is above the app's, offers
// the update in its own dialog and tells the callbacks (f3.g.a.a) how it went.
package f3.g.a

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * The version file is JSON: "version_code" (compared with the app's versionCode), "force_update"
 * (the offer can't be dismissed), and optional "message" (the dialog's text) and "url" (the page
 * the update button opens; the app's store page by default).
 */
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

    /**
     * Told how a check went: a() no update, b(message) an update offered, c() the offer put off,
     * d(error) the file could not be read, e() the update page opened, f() a forced update left
     * undone (its offer stands; the app checks again).
     */
    @JvmField
    var c: f3.g.a.a? = null

    /** The URL of the version file that the last check asked for, and how often a check was started. */
    var lastUrl: String? = null
        private set
    var checkCount: Int = 0
        private set

    /** The dialog of the last offer, while one is shown. */
    var dialog: AlertDialog? = null
        private set

    /** Starts a check of the version file at [url] for [activity]; [mode] is kept as the caller's setting. */
    fun a(activity: Activity, mode: Int, url: String) {
        lastUrl = url
        checkCount++
        Thread {
            val result = runCatching { read(url) }
            activity.runOnUiThread {
                result.fold({ offer(activity, it) }, { c?.d(it as? Exception ?: RuntimeException(it)) })
            }
        }.start()
    }

    private fun read(url: String): JSONObject {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != 200) throw java.io.IOException("version file: HTTP ${connection.responseCode}")
            return JSONObject(connection.inputStream.bufferedReader().readText())
        } finally {
            connection.disconnect()
        }
    }

    private fun appVersion(activity: Activity): Long {
        val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
    }

    private fun offer(activity: Activity, file: JSONObject) {
        val callbacks = c
        if (file.getLong("version_code") <= appVersion(activity)) {
            callbacks?.a()
            return
        }
        val forced = file.optBoolean("force_update", false)
        val message = file.optString("message", "新しいバージョンがあります。")
        val page = file.optString("url", "market://details?id=${activity.packageName}")
        val builder = AlertDialog.Builder(activity)
            .setTitle("アップデート")
            .setMessage(message)
            .setCancelable(!forced)
            .setPositiveButton("アップデート") { _, _ ->
                dialog = null
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(page)))
                callbacks?.e()
                if (forced) callbacks?.f()
            }
        if (!forced) {
            builder.setNegativeButton("あとで") { _, _ -> dialog = null; callbacks?.c() }
            builder.setOnCancelListener { dialog = null; callbacks?.c() }
        }
        dialog = builder.show()
        callbacks?.b(message)
    }

    companion object {
        /** The one checker of the process. */
        @JvmField
        val a = b()
    }
}
