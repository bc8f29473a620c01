/*
 * When the dialog is shown, sets its window's dim amount to zero and reassigns the attributes so
 * the change applies; nothing happens if there is no window.
 */
package app.ui.util

import android.app.AlertDialog
import android.content.DialogInterface

class DialogDimRemover(private val dialog: AlertDialog) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        dialog.window?.let {
            val attributes = it.attributes
            attributes.dimAmount = 0f
            it.attributes = attributes
        }
    }
}
