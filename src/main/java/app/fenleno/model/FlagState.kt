package app.fenleno.model

import androidx.databinding.ObservableField

class FlagState {
    val busy: ObservableField<Boolean> = ObservableField()
    val ready: ObservableField<Boolean> = ObservableField()
    val enabled: ObservableField<Boolean> = ObservableField()
    val visible: ObservableField<Boolean> = ObservableField()

    /**
     * Defaults: not busy, but ready, enabled and visible.
     */
    init {
        busy.set(false)
        ready.set(true)
        enabled.set(true)
        visible.set(true)
    }
}
