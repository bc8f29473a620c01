/*
 * Adapts a Java Runnable into a dialog click listener that runs it for any button.
 */
package app.ui.util

import android.content.DialogInterface

class RunnableClickListener(private val action: Runnable) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        action.run()
    }
}
