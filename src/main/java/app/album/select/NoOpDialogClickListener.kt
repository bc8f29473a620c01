/*
 * Dialog button listener that does nothing, while the dialog still closes on its own when the
 * button is pressed.
 */
package app.album.select

import android.content.DialogInterface

object NoOpDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // No-op
    }
}
