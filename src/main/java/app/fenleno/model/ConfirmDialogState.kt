/*
 * Holds the bindable state of a confirmation dialog: its texts, visibility, icon and tint
 * resources, a loading flag, and the listener for its two buttons. It starts hidden, with 0 for
 * both resource ids and loading false.
 */
package app.fenleno.model

import androidx.databinding.ObservableField

class ConfirmDialogState {
    @JvmField val title: ObservableField<String> = ObservableField()
    @JvmField val message: ObservableField<String> = ObservableField()
    @JvmField val buttonLabel: ObservableField<String> = ObservableField()
    @JvmField val visible: ObservableField<Boolean> = ObservableField()
    @JvmField val iconResId: ObservableField<Int> = ObservableField()
    @JvmField val tintResId: ObservableField<Int> = ObservableField()
    @JvmField val loading = ObservableField(false)
    var listener: DialogListener? = null

    init {
        visible.set(false)
        iconResId.set(0)
        tintResId.set(0)
    }

    /** Hides the action label again once the screen moves on. */
    fun dismiss() {
        visible.set(false)
    }

    interface DialogListener {
        fun onCancel()
        fun onConfirm()
    }
}
