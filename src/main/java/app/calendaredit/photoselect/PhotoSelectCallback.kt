/*
 * Handles the photo select confirm dialog. Confirming closes the screen with no result, while
 * cancelling saves the selection and closes with RESULT_OK only after singleEvent reports
 * completion.
 */
package app.calendaredit.photoselect

import app.fenleno.model.ConfirmDialogState
import jp.co.pridavia.okuru.ui.calendaredit.photo.CalendarEditPhotoSelectActivity

class PhotoSelectCallback(private val activity: CalendarEditPhotoSelectActivity) : ConfirmDialogState.DialogListener {

    override fun onConfirm() {
        activity.viewModel.dismissDialog()
        activity.finish()
    }

    override fun onCancel() {
        activity.viewModel.dismissDialog()
        activity.viewModel.saveSelection()
        // 完了イベントを受けて結果を返し、画面を閉じる
        activity.viewModel.singleEvent.observe(activity, PhotoSelectResultObserver(activity))
    }
}
