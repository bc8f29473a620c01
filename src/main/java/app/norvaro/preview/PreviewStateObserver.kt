package app.norvaro.preview

import app.data.repository.requestOrder
import app.fenleno.model.LabelState
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewActivity
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel

class PreviewStateObserver<T>(val activity: NorvaRoOrderPreviewActivity) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        (t as NorvaRoOrderPreviewViewModel.NavigationAction?)?.let {
            when (t) {
                NorvaRoOrderPreviewViewModel.NavigationAction.FinishPreview -> {
                    // Shows a success alert and closes the screen once it is dismissed.
                    activity.showAlert(
                            title = null,
                            message = activity.getString(R.string.box_photo_preview_succeeded_to_save_h_u_d_status),
                            completion = FinishPreviewCallback(this))
                }
                NorvaRoOrderPreviewViewModel.NavigationAction.RequestToOrder -> {
                    // The HUD is shown before the order request starts, and the result handler
                    // clears loading.
                    val hudState = LabelState()
                    hudState.text.set(activity.getString(R.string.calendar_preview_request_to_order_h_u_d_status))
                    hudState.visible.set(true)
                    activity.viewModel.hudLiveData.setValue(hudState)
                    activity.viewModel.requestOrder(OrderResultHandler(activity))
                }
            }
        }
    }
}
