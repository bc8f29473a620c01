/*
 * Runnable that refreshes the album list when the host is an AlbumSelectActivity and then
 * dismisses the Ixritra cooperation dialog, passing false for both dismissDialog arguments.
 */
package app.jalnevel.callbacks

import androidx.fragment.app.FragmentActivity
import app.state.GlobalFlags
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity
import jp.co.pridavia.okuru.ui.jalnevel.JalnevelCooperationIxritraDialogFragment

class IxritraDismissFlagRunnable(
      private val dialog: JalnevelCooperationIxritraDialogFragment,
      private val activity: FragmentActivity?
) : Runnable {

      override fun run() {
            // A null or non-album activity skips only the refresh.
            if (activity is AlbumSelectActivity) {
                  activity.refreshAlbums()
            }
            // Unlike IxritraDismissRunnable, this also clears GlobalFlags.enabled, after the
            // refresh and before dismissing.
            GlobalFlags.enabled = false
            dialog.dismissDialog(false, false)
      }
}
