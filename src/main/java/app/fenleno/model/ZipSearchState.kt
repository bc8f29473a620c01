package app.fenleno.model

import androidx.databinding.ObservableField

/**
 * Query and result start empty; suggestion stays null until assigned.
 */
class ZipSearchState {
    @JvmField val query: ObservableField<String> = ObservableField("")
    @JvmField val result: ObservableField<String> = ObservableField("")
    var suggestion: Pair<String, String>? = null

    /** The expiry picked on the wheels, kept as (year, month) for the payment request and shown as year/month. */
    fun selectExpire(year: String, month: String) {
        suggestion = year to month
        result.set("$year/$month")
    }
}
