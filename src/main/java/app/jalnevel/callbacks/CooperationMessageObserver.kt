/*
 * Observer that shows each emitted message as an alert on the cooperation dialog, accepting a
 * plain string, a string resource id or a titled AlertMessageData.
 */
package app.jalnevel.callbacks

import androidx.lifecycle.Observer
import app.orderconfirm2.AlertMessageData
import app.state.GlobalFlags
import jp.co.pridavia.okuru.ui.jalnevel.JalnevelCooperationDialogFragment

class CooperationMessageObserver(private val dialog: JalnevelCooperationDialogFragment) :
        Observer<Any> {

        override fun onChanged(obj: Any?) {
                // Cleared on every emission, null included, before the value is inspected.
                GlobalFlags.enabled = false
                when (obj) {
                        null -> {}
                        is String -> {
                                // An empty string clears the flag but shows no alert.
                                if (obj.isNotEmpty()) {
                                        dialog.showAlertDialog(null, obj)
                                }
                        }
                        is Int -> {
                                dialog.showAlertDialog(null, dialog.getString(obj))
                        }
                        is AlertMessageData -> {
                                dialog.showAlertDialog(obj.title, obj.message)
                        }
                        else -> {
                                // Any other type throws on delivery, so emitters must send only
                                // the types handled above.
                                throw IllegalStateException("Illegal ArgumentError")
                        }
                }
        }

}
