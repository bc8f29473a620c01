/*
 * Finishes a started order. It clears the loading flag first, whatever the outcome. On success it
 * builds the order payload from the preview data, records the start of the order and sends members
 * and non-members to different screens. On failure it shows either maintenance or an error
 * message.
 */
package app.anniversary.preview.callbacks

import app.data.repository.OkuruApi
import app.util.payloadScope
import app.calendar.jobs.OrderLineItem
import app.lifecycle.trackStartOrder
import app.order.payload.OrderPayload
import app.order.payload.PayloadMode
import jp.co.pridavia.okuru.libs.exceptions.MaintenanceException
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewActivity

class OrderResultHandler(
    val activity: AnniversaryGiftPreviewActivity
) : (OrderLineItem?, Boolean, Throwable?) -> Unit {

    override fun invoke(
        orderData: OrderLineItem?,
        success: Boolean,
        error: Throwable?
    ) {
        activity.viewModel.loadingLiveData.setValue(false)
        if (success) {
            // Success with null order data does nothing after the flag is cleared.
            orderData?.let {
                activity.payloadScope(PayloadMode.Order)
                        .get(OrderPayload::class, null, PreviewDataProvider(activity, orderData))
                trackStartOrder(activity.viewModel.productType)
                // Members go to openFenneTro, and everyone else goes to sign-up.
                if (activity.serviceLazy.value.isMember) {
                    activity.openFenneTro()
                } else {
                    activity.openSignUp()
                }
            }
        } else if (error != null) {
            // A maintenance error opens the maintenance screen. Any other error is turned into a
            // message on errorLiveData. A failure with no error does nothing more.
            if (error is MaintenanceException) {
                OkuruApi.showMaintenance(activity)
            } else {
                val errorDetail = OkuruApi.getErrorDescription(activity, error)
                activity.viewModel.errorLiveData.setValue(errorDetail.message)
            }
        }
    }
}
