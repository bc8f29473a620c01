/*
 * Runs the wrapped action each time a dialog is dismissed.
 */
package app.saveddata.detail

import android.content.DialogInterface

class DismissListener(val action: () -> Unit) : DialogInterface.OnDismissListener {
  override fun onDismiss(dialog: DialogInterface?) = action()
}
