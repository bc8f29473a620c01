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
