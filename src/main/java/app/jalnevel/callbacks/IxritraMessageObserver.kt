/*
 * Observer that shows each emitted message as an alert on the Ixritra dialog, mirroring
 * CooperationMessageObserver: strings, string resource ids and titled AlertMessageData are
 * accepted.
 */
package app.jalnevel.callbacks

import androidx.lifecycle.Observer
import app.orderconfirm2.AlertMessageData
import app.state.GlobalFlags
import jp.co.pridavia.okuru.ui.jalnevel.JalnevelCooperationIxritraDialogFragment

class IxritraMessageObserver(
    private val dialog: JalnevelCooperationIxritraDialogFragment
) : Observer<Any> {

    override fun onChanged(obj: Any?) {
        // Runs for every value, even null or an empty string, neither of which shows anything.
        GlobalFlags.enabled = false
        when (obj) {
            null -> {}
            is String -> {
                if (obj.isNotEmpty()) {
                    dialog.showAlertDialog(title = null, message = obj)
                }
            }
            is Int -> {
                dialog.showAlertDialog(
                    title = null,
                    message = dialog.getString(obj)
                )
            }
            is AlertMessageData -> {
                dialog.showAlertDialog(
                    title = obj.title, message = obj.message
                )
            }
            else -> {
                // An unexpected type throws on the observer's thread, so senders are limited to
                // the handled types.
                throw IllegalStateException("Illegal ArgumentError")
            }
        }
    }
}
