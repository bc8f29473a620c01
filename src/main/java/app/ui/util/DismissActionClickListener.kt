/*
 * Runs the supplied dismiss action when any dialog button is clicked, whatever dialog or button
 * index is passed in.
 */
package app.ui.util

import android.content.Context
import android.content.DialogInterface
import app.common.event.ServiceConfigLoader

class DismissActionClickListener(
    alert: ServiceConfigLoader.AlertData,
    context: Context,
    private val dismissAction: () -> Unit
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dismissAction()
    }
}
