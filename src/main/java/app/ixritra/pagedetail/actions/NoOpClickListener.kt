/*
 * Dialog button listener whose click does nothing beyond the dialog's own handling.
 */
package app.ixritra.pagedetail.actions

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // do nothing
    }
}
