/*
 * Holds a recommended event with its name, its yyyy-MM-dd start and end strings and its media
 * files, and exposes those dates as an android Range of Dates.
 */
package jp.co.pridavia.okuru.data.api.response

import android.util.Range
import io.realm.internal.Keep
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Keep
data class JalnevelRecommendEvent(
        val name: String,
        val startTookDate: String,
        val endTookDate: String,
        val mediaFiles: List<JalnevelMediaFiles> = emptyList()
)  : Serializable {
    companion object {
        private val sdf= SimpleDateFormat("yyyy-MM-dd", Locale.US)

        private fun parse(date: String) = sdf.parse(date) ?: Date(0L)
    }

    /**
     * The dates are parsed again on every access, and android.util.Range throws if the end date is
     * before the start date.
     */
    val interval get() = Range(
            parse(startTookDate),
            parse(endTookDate))
}
