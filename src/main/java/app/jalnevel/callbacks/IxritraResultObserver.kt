/*
 * When a result is signalled, dismisses the Ixritra dialog through IxritraDismissRunnable on its
 * activity's UI thread; the Void value carries no data.
 */
package app.jalnevel.callbacks

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.jalnevel.JalnevelCooperationIxritraDialogFragment

class IxritraResultObserver(
    private val dialog: JalnevelCooperationIxritraDialogFragment
) : Observer<Void> {

      override fun onChanged(obj: Void?) {
            val activity = dialog.activity
            activity?.runOnUiThread(IxritraDismissRunnable(dialog, activity))
      }
}
