/*
 * When the dialog it is attached to is cancelled, it sets GlobalFlags.enabled to false.
 */
package app.calendaredit

import android.content.DialogInterface
import app.state.GlobalFlags
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditActivity

class CancelDialogListener(private val activity: CalendarEditActivity) : DialogInterface.OnCancelListener {

    override fun onCancel(di: DialogInterface) {
        GlobalFlags.enabled = false
    }
}
