/*
 * Handles the outcome of an order submission. It clears the loading flag first, then on success
 * starts the order payload scope, tracks the order start and opens either the member flow or
 * sign-up; on failure it shows the maintenance screen or posts an error message.
 */
package app.photoframe.preview.order

import app.data.repository.OkuruApi
import app.util.payloadScope
import app.calendar.jobs.OrderLineItem
import app.lifecycle.trackStartOrder
import app.order.payload.OrderPayload
import app.order.payload.PayloadMode
import jp.co.pridavia.okuru.libs.exceptions.MaintenanceException
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewActivity

class OrderResultLambda(val activity: PhotoFrameOrderPreviewActivity)
    : Function3<OrderLineItem?, Boolean, Throwable?, Unit> {
    override fun invoke(request: OrderLineItem?, success: Boolean, error: Throwable?) {
        activity.viewModel.loadingLiveData.value = false
        if (success) {
            // A success without a line item stops here, with only the loading flag cleared.
            request ?: return
            // PreviewDataLambda supplies the parameters used to build the OrderPayload for this
            // request.
            activity.payloadScope(PayloadMode.Order).get(OrderPayload::class, null, PreviewDataLambda(activity, request))
            trackStartOrder(activity.viewModel.productType)
            if (activity.authManager.isMember) {
                activity.openFenneTro()
            } else {
                activity.openSignUp()
            }
        } else {
            // A failure without a throwable is dropped silently.
            error ?: return
            when (error) {
                is MaintenanceException -> {
                    OkuruApi.showMaintenance(activity)
                }
                else -> {
                    activity.viewModel.errorLiveData.value = OkuruApi.getErrorDescription(activity, error).message
                }
            }
        }
    }

}
