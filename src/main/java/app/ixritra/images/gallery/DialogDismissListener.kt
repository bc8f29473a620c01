package app.ixritra.images.gallery

import android.app.Dialog
import android.view.View

/** Closes the dialog, as the assist tutorial's secondary button does. */
internal class DialogDismissListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
