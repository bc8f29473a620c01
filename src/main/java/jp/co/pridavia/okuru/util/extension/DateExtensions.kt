package jp.co.pridavia.okuru.util.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats the date with the given SimpleDateFormat pattern, in the device's time zone.
 */
fun Date.convert(pattern: String): String = SimpleDateFormat(pattern, Locale.JAPAN).format(this)
