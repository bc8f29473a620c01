/*
 * Dialog click listener that does nothing, whichever item is clicked.
 */
package app.saveddata.detail

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) { }
}
