/*
 * Extensions on Range<Date> alias lower and upper as begin and end, join the formatted bounds with
 * a separator, and check validity; a TextView helper shows a struck-through price.
 */
package app.ui.util

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.util.Range
import android.widget.TextView
import java.util.Date
import app.data.repository.OkuruApi.BindingAdapters.formatDate
import app.data.repository.OkuruApi.BindingAdapters.formatPrice

fun Range<Date>.formatRange(format: String, separator: String): String {
    return formatDate(begin, format) + separator + formatDate(end, format)
}

val Range<Date>.begin: Date
get() = this.lower

val Range<Date>.end: Date
get() = this.upper

fun TextView.setOriginalPrice(price: Int) {
    text = SpannableStringBuilder().apply {
        append("通常:")
        append(formatPrice(price) + "円", StrikethroughSpan(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun Range<Date>.isValid(): Boolean {
    // Both bounds must lie after the epoch and begin must come strictly before end, so a range
    // whose bounds are the same instant fails.
    return begin.time > 0 && end.time > 0 && begin.time < end.time
}
