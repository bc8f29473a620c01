/*
 * When its AlertDialog is shown, rewrites the window attributes with dimAmount 0 so the content
 * behind is not darkened; BaseActivity attaches it to the message-progress dialog.
 */
package app.orderconfirm2

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Rect

internal class DialogDimListener(private val dialog: AlertDialog) :
    DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val dim = 0F
        val w = this.dialog.window
        w?.let { window ->
            Rect().let { rect ->
                window.decorView.getWindowVisibleDisplayFrame(rect)
                window.attributes = window.attributes.also {
                    it.dimAmount = dim
                }
            }
        }
    }
}
