package app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The date as the Jalnevel API takes it in its queries: the format of the dates in its JSON. */
fun Date.toBackEndStyleString(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(this)

/** The last moment of this date's day, so that a range ending on it takes in that whole day. */
fun Date.toRangeEnd(): Date = Calendar.getInstance().apply {
    time = this@toRangeEnd
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
}.time

/** The date as a date button shows it, e.g. 2026/12/15. */
fun formatDate(date: Date): String = SimpleDateFormat("yyyy/MM/dd", Locale.US).format(date)

/** The first moment of this date's day. */
fun Date.toDayStart(): Date = Calendar.getInstance().apply {
    time = this@toDayStart
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.time
