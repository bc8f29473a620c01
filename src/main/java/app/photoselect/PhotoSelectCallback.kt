/*
 * Listens to the photo selection confirm dialog. Confirm saves the selection and closes the screen
 * at once. Cancel first compares the selected count with the required count, and when too few are
 * selected it shows an alert with the shortfall instead of saving. Otherwise cancel saves, builds
 * the image cache and leaves closing to the single-event observer.
 */
package app.photoselect

import app.fenleno.model.ConfirmDialogState
import app.state.GlobalFlags
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.photoselect.PhotoSelectActivity

class PhotoSelectCallback(private val activity: PhotoSelectActivity) : ConfirmDialogState.DialogListener {
    override fun onConfirm() {
        with(activity) {
            viewModel.applySelectedItems()
            finish()
        }
    }

    override fun onCancel() {
        val vm = activity.viewModel
        // Only a shortfall blocks; selecting more than required passes.
        if (vm.getSelectedCount() < vm.requiredCount) {
            GlobalFlags.enabled = false
            // Example: 10 required and 7 selected gives 3 in the message.
            val needed = vm.requiredCount - vm.getSelectedCount()
            val alertMessage = activity
                .getString(R.string
                    .photo_select_unsufficient_asset_count_alert_message, needed)
            activity.showAlert(
                activity
                    .getString(R.string
                        .photo_select_unsufficient_asset_count_alert_title),
                alertMessage,
                null
            )
            return
        }

        // Saving comes before building the cache, so the cache is built from the saved selection.
        vm.applySelectedItems()
        vm.createJalnevelImageCache()
        // Closes the screen once the selection has been saved
        vm.singleEvent.observe(activity, SelectResultObserver(activity))
    }
}
