/*
 * When a result is signalled, dismisses the cooperation dialog on its activity's UI thread,
 * ignoring the Void payload.
 */
package app.jalnevel.callbacks

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.jalnevel.JalnevelCooperationDialogFragment

class CooperationResultObserver(private val dialog: JalnevelCooperationDialogFragment) :
    Observer<Void> {

    override fun onChanged(obj: Void?) {
        val activity = dialog.activity
        // Nothing runs once the dialog has no activity.
        activity?.runOnUiThread(CooperationDismissRunnable(dialog, activity))
    }
}
