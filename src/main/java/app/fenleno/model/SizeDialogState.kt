/*
 * Nullable pixel width and height, plus open and close callbacks for a dialog.
 */
package app.fenleno.model

class SizeDialogState {
    var heightPx: Int? = null
    var onClose: (() -> Unit)? = null
    var onOpen: (() -> Unit)? = null
    var widthPx: Int? = null
}
