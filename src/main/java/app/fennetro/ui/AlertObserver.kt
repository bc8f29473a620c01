package app.fennetro.ui

import app.common.showMessageDialog
import app.state.GlobalFlags
import e3.o.x
import jp.co.pridavia.okuru.ui.fennetro.FenneTroActivity

class AlertObserver<T>(
    private val activity: FenneTroActivity
) :
    x<T> {
    /**
     * Each emission clears GlobalFlags.enabled, even a null one. A non-Pair value throws
     * ClassCastException.
     */
    override fun d(t: T) {
         val messages = t as Pair<String, String>?
         GlobalFlags.enabled = false
         // A null pair shows nothing.
         messages?.let {
              activity.showMessageDialog(it.first, it.second)
         }
     }
}
