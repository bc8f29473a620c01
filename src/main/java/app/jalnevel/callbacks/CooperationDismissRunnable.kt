/*
 * Runnable posted on the UI thread by CooperationResultObserver; it refreshes albums when the host
 * is an AlbumSelectActivity, then dismisses the dialog.
 */
package app.jalnevel.callbacks

import androidx.fragment.app.FragmentActivity
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity
import jp.co.pridavia.okuru.ui.jalnevel.JalnevelCooperationDialogFragment

class CooperationDismissRunnable(
      private val dialog: JalnevelCooperationDialogFragment,
      private val activity: FragmentActivity?
) : Runnable {

        override fun run() {
                if (activity is AlbumSelectActivity) {
                        activity.refreshAlbums()
                }
                // GlobalFlags.enabled is left untouched here, unlike
                // CooperationDismissFlagRunnable.
                dialog.dismissDialog(false, false)
        }
}
