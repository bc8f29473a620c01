/*
 * Acts on the navigation state published after a save.
 */
package app.anniversary.preview.callbacks

import app.data.repository.bindOrderResult
import app.fenleno.model.LabelState
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewActivity
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewViewModel.PreviewNavigation

class SaveStatusObserver<T>(
    val activity: AnniversaryGiftPreviewActivity
) : Observer<T> {

    override fun onChanged(value: T) {
        // Values that are not a PreviewNavigation become null and are ignored.
        when (value as? PreviewNavigation) {
            null -> {}
            PreviewNavigation.BackToHome -> {
                // Shows a save-succeeded alert, and its positive button finishes the activity
                // through FinishOnDismiss.
                activity.showAlert(title = null,
                        message = activity.getString(R.string.calendar_preview_succeeded_to_save_h_u_d_status),
                        positiveListener = FinishOnDismiss(this))
            }
            PreviewNavigation.Order -> {
                // Publishes an enabled label for the order request, then binds the order result to
                // OrderResultHandler, which later clears the loading flag.
                activity.viewModel.resultLiveData.setValue(LabelState().apply {
                    label.set(activity.getString(R.string.calendar_preview_request_to_order_h_u_d_status))
                    enabled.set(true)
                })
                activity.viewModel.bindOrderResult(OrderResultHandler(activity))
            }
        }
    }
}
