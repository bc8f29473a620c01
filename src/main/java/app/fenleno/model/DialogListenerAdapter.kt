/*
 * Adapts two optional lambdas to the dialog listener; a null lambda makes that button do nothing.
 */
package app.fenleno.model

class DialogListenerAdapter(
    val cancelAction: (() -> Unit)?,
    val confirmAction: (() -> Unit)?,
) : ConfirmDialogState.DialogListener {
    override fun onCancel() {
        cancelAction?.invoke()
    }

    override fun onConfirm() {
        confirmAction?.invoke()
    }
}
