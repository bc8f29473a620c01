/*
 * Holds the raw status string. calendarStatus() matches it against CalendarStatus, so "generating"
 * gives CalendarStatusGenerating and any unknown string gives null.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

data class CalendarStatusResult(
    @SerializedName("status")
    val status: String
) {
    fun calendarStatus(): CalendarStatus? =
        CalendarStatus.values().firstOrNull { it.status == this.status }
}
