/*
 * Runs the given lambda on any dialog button click, whichever button it was.
 */
package app.ui.util

import android.content.DialogInterface

class ActionClickListener(private val action: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        action()
    }
}
