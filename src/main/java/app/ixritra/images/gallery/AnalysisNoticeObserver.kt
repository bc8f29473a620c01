/*
 * Opens a new analysis notice dialog for each non-null value posted to the screen's notice state.
 */
package app.ixritra.images.gallery

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImageAnalysisDialogFragment
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesActivity
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesViewModel

/** Shows the notice before the analysis; the dialog reads the same confirmDialog value. */
internal class AnalysisNoticeObserver(private val activity: IxriTraImagesActivity) : Observer<IxriTraImagesViewModel.ConfirmDialogInfo> {
    override fun onChanged(info: IxriTraImagesViewModel.ConfirmDialogInfo?) {
        // Null values are skipped, so only a real notice opens the dialog.
        if (info == null) return
        // The fragment is tagged with its class name, so the fragment manager can find it later.
        IxriTraImageAnalysisDialogFragment().show(activity.supportFragmentManager, "IxriTraImageAnalysisDialogFragment")
    }
}
