/*
 * Bindable label with start and end indices, both starting null, and an enabled flag starting
 * false.
 */
package app.fenleno.model

import androidx.databinding.ObservableField

class LabelState {
    val label: ObservableField<String> = ObservableField()
    val startIndex: ObservableField<Int> = ObservableField()
    val endIndex: ObservableField<Int> = ObservableField()
    val enabled = ObservableField(false)
}
