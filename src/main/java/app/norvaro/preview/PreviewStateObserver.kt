/*
 * Turns navigation actions from the view model into screen behaviour. BackToHome shows a
 * saved-status alert whose button finishes the activity. Order posts a progress label and sends
 * the order request, and OrderResultHandler receives the result.
 */
package app.norvaro.preview

import app.data.repository.bindOrderResult as requestOrder
import app.fenleno.model.LabelState
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewActivity
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel

class PreviewStateObserver<T>(val activity: NorvaRoOrderPreviewActivity) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        (t as NorvaRoOrderPreviewViewModel.NavigationAction?)?.let {
            when (t) {
                NorvaRoOrderPreviewViewModel.NavigationAction.BackToHome -> {
                    activity.showAlert(
                            title = null,
                            message = activity.getString(R.string.box_photo_preview_succeeded_to_save_h_u_d_status),
                            positiveListener = FinishPreviewCallback(this))
                }
                NorvaRoOrderPreviewViewModel.NavigationAction.Order -> {
                    // The label state is built and posted before the request, so the status text
                    // shows while the order is in flight.
                    val hudState = LabelState()
                    hudState.label.set(activity.getString(R.string.calendar_preview_request_to_order_h_u_d_status))
                    hudState.enabled.set(true)
                    activity.viewModel.resultLiveData.setValue(hudState)
                    activity.viewModel.requestOrder(OrderResultHandler(activity))
                }
            }
        }
    }
}
