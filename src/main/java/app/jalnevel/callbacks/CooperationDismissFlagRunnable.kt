/*
 * Runnable that refreshes albums when the host is an AlbumSelectActivity, then clears
 * GlobalFlags.enabled and dismisses the cooperation dialog.
 */
package app.jalnevel.callbacks

import androidx.fragment.app.FragmentActivity
import app.state.GlobalFlags
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity
import jp.co.pridavia.okuru.ui.jalnevel.JalnevelCooperationDialogFragment

class CooperationDismissFlagRunnable(
        private val dialog: JalnevelCooperationDialogFragment,
        private val activity: FragmentActivity?
) : Runnable {

    override fun run() {
        // A null or other activity skips only the refresh; the flag and dismissal still run.
        if (activity is AlbumSelectActivity) {
            activity.refreshAlbums()
        }
        GlobalFlags.enabled = false
        dialog.dismissDialog(false, false)
    }
}
