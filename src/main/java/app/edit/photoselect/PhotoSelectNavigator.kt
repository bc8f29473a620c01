/*
 * Answers the photo selection confirm dialog: confirm closes the screen, while cancel commits the
 * selection and then waits for its result.
 */
package app.edit.photoselect

import app.fenleno.model.ConfirmDialogState
import jp.co.pridavia.okuru.ui.edit.photo.EditPhotoSelectActivity

class PhotoSelectNavigator(
    private val activity: EditPhotoSelectActivity
) : ConfirmDialogState.DialogListener {

    override fun onConfirm() {
        activity.viewModel.confirmDialogState().dismiss()
        activity.finish()
    }

    override fun onCancel() {
        activity.viewModel.confirmDialogState().dismiss()
        activity.viewModel.commitSelection()
        // Each cancel adds another observer, and PhotoSelectResultObserver finishes the screen
        // once the event holds a value.
        activity.viewModel.singleEvent.observe(activity, PhotoSelectResultObserver(activity))
    }
}
