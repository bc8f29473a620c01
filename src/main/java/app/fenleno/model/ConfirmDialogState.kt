package app.fenleno.model

class ConfirmDialogState {
    val title: e3.k.i<String> = e3.k.i()
    val message: e3.k.i<String> = e3.k.i()
    val buttonLabel: e3.k.i<String> = e3.k.i()
    val visible: e3.k.i<Boolean> = e3.k.i()
    val iconResId: e3.k.i<Int> = e3.k.i()
    val tintResId: e3.k.i<Int> = e3.k.i()
    val loading = e3.k.i(false)
    var listener: DialogListener? = null

    /**
     * Starts hidden, with icon and tint ids at 0, Android's null resource id.
     */
    init {
        visible.g(false)
        iconResId.g(0)
        tintResId.g(0)
    }

    interface DialogListener {
        fun onCancel()
        fun onConfirm()
    }
}
