/*
 * Shows a three-button alert whenever the observed value changes, without reading the value. The
 * install button is paired with AlbumSelectDialogListener code 0 and the login button with code 1.
 * The close button runs no action, and the dialog dismisses itself as usual.
 */
package app.album.select

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity
import unnamed.AlbumSelectDialogListener

class JalnevelLoginAlertObserver<T>(private val activity: AlbumSelectActivity) :
    Observer<T> {

    override fun onChanged(o: T) {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.jalnevel_login_alert_title)
        builder.setMessage(R.string.jalnevel_login_alert_message)
        builder.setPositiveButton(
            R.string.jalnevel_login_alert_button_install,
            AlbumSelectDialogListener(0, activity)
        )
        builder.setNegativeButton(
            R.string.jalnevel_login_alert_button_login,
            AlbumSelectDialogListener(1, activity)
        )
        builder.setNeutralButton(R.string.jalnevel_login_alert_button_close, NoOpDialogClickListener)
        builder.show()
    }
}
