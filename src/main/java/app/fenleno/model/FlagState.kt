/*
 * Groups four bindable flags: busy starts off, while ready, enabled and visible start on.
 */
package app.fenleno.model

import androidx.databinding.ObservableField

class FlagState {
    @JvmField val busy: ObservableField<Boolean> = ObservableField()
    @JvmField val ready: ObservableField<Boolean> = ObservableField()
    @JvmField val enabled: ObservableField<Boolean> = ObservableField()
    @JvmField val visible: ObservableField<Boolean> = ObservableField()

    /**
     * These values are set at construction so that no flag starts as null.
     */
    init {
        busy.set(false)
        ready.set(true)
        enabled.set(true)
        visible.set(true)
    }
}
