package app.core.common.util.date.support

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * Epoch milliseconds as a calendar date in the device's time zone, for comparing days; null when
 * the value lies outside the supported range.
 */
object DateUtils {
    fun toDateTime(millis: Long): LocalDate? =
        runCatching { Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate() }.getOrNull()

    /** Orders two optional dates, a missing date before any date. */
    fun compareNullableDates(a: Date?, b: Date?): Int = compareValues(a, b)
}
