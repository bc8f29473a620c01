/*
 * Adapts a Kotlin lambda to DialogInterface.OnClickListener, forwarding the dialog and the clicked
 * button's identifier unchanged.
 */
package app.orderconfirm2

import android.content.DialogInterface

internal class DialogClickAdapter(private val listener: (dialog: Any, which: Any) -> Unit) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        this.listener(dialog, which)
    }
}
