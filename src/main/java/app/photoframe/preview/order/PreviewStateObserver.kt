/*
 * Acts on navigation targets posted by the view model. BackToHome shows a saved-status alert whose
 * positive button resets the activity through SaveResultLambda, while Order posts a label state
 * and submits the order with an OrderResultLambda handling the result.
 */
package app.photoframe.preview.order

import androidx.lifecycle.Observer
import app.fenleno.model.LabelState
import app.data.repository.bindOrderResult as submitOrder
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewActivity
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewViewModel

class PreviewStateObserver<T>(val activity: PhotoFrameOrderPreviewActivity) : Observer<T> {
    override fun onChanged(value: T) {
        (value as PhotoFrameOrderPreviewViewModel.NavigationTarget?)?.run {
            when (this) {
                PhotoFrameOrderPreviewViewModel.NavigationTarget.BackToHome -> {
                    activity.showAlert(
                        null,
                        message = activity.getString(R.string.photo_frame_preview_succeeded_to_save_h_u_d_status),
                        positiveListener = SaveResultLambda(this@PreviewStateObserver)
                    )
                }
                PhotoFrameOrderPreviewViewModel.NavigationTarget.Order -> {
                    activity.viewModel.run {
                        OrderResultLambda(activity).let {
                            // The label shows the request-to-order status text and is enabled
                            // before submitOrder runs, so it is in place when the result arrives.
                            resultLiveData.value = LabelState().apply {
                                label.set(activity.getString(R.string.calendar_preview_request_to_order_h_u_d_status))
                                enabled.set(true)
                            }
                            submitOrder(it)
                        }
                    }
                }
            }
        }
    }

}
