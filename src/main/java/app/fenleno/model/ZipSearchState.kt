package app.fenleno.model

import androidx.databinding.ObservableField

/**
 * Query and result start empty; suggestion stays null until assigned.
 */
class ZipSearchState {
    val query: ObservableField<String> = ObservableField("")
    val result: ObservableField<String> = ObservableField("")
    var suggestion: Pair<String, String>? = null
}
