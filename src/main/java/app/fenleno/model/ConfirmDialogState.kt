package app.fenleno.model

import androidx.databinding.ObservableField

class ConfirmDialogState {
    val title: ObservableField<String> = ObservableField()
    val message: ObservableField<String> = ObservableField()
    val buttonLabel: ObservableField<String> = ObservableField()
    val visible: ObservableField<Boolean> = ObservableField()
    val iconResId: ObservableField<Int> = ObservableField()
    val tintResId: ObservableField<Int> = ObservableField()
    val loading = ObservableField(false)
    var listener: DialogListener? = null

    /**
     * Starts hidden, with icon and tint ids at 0, Android's null resource id.
     */
    init {
        visible.set(false)
        iconResId.set(0)
        tintResId.set(0)
    }

    interface DialogListener {
        fun onCancel()
        fun onConfirm()
    }
}
