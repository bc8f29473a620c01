/*
 * Runnable posted on the UI thread by IxritraResultObserver; it refreshes albums when the host is
 * an AlbumSelectActivity and dismisses the Ixritra dialog without touching GlobalFlags.
 */
package app.jalnevel.callbacks

import androidx.fragment.app.FragmentActivity
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity
import jp.co.pridavia.okuru.ui.jalnevel.JalnevelCooperationIxritraDialogFragment

class IxritraDismissRunnable(
      private val dialog: JalnevelCooperationIxritraDialogFragment,
      private val activity: FragmentActivity?
) : Runnable {

        override fun run() {
                if (activity is AlbumSelectActivity) {
                        activity.refreshAlbums()
                }
                dialog.dismissDialog(false, false)
        }
}
