package app.ui.util

import android.content.DialogInterface

class ButtonClickListener(private val owner: e3.o.w<DialogButton>) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // Reports POSITIVE whichever button was clicked, because which is never read.
        owner.k(DialogButton.POSITIVE)
    }
}
