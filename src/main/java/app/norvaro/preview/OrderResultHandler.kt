/*
 * Receives the outcome of an order request and first turns the loading indicator off. On success
 * it stores an order payload and routes the user onward; on failure it shows maintenance or an
 * error message.
 */
package app.norvaro.preview

import app.data.repository.OkuruApi
import app.util.payloadScope
import app.calendar.jobs.OrderLineItem
import app.lifecycle.trackStartOrder
import app.order.payload.OrderPayload
import app.order.payload.PayloadMode
import jp.co.pridavia.okuru.libs.exceptions.MaintenanceException
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewActivity

internal class OrderResultHandler(private val activity: NorvaRoOrderPreviewActivity) : (OrderLineItem?, Boolean, Throwable?) -> Unit {

    override fun invoke(lineItem: OrderLineItem?, succeeded: Boolean, exception: Throwable?) {
        activity.viewModel.loadingLiveData.setValue(false)
        if (succeeded) {
            // A success with a null line item does nothing beyond hiding the loading indicator.
            if (lineItem != null) {
                val scope = activity.payloadScope(PayloadMode.Order)
                // OrderPayload is resolved in the Order payload scope, and OrderSummaryProvider
                // supplies its definition parameters from this line item.
                scope.get(OrderPayload::class, null,
                        OrderSummaryProvider(activity, lineItem))
                trackStartOrder(activity.viewModel.productType)
                // Members go straight on to the next screen; everyone else is sent to sign-up.
                if (activity.authManager.isMember) {
                    activity.openFenneTro()
                } else {
                    activity.openSignUp()
                }
            }
        } else if (exception != null) {
            if (exception is MaintenanceException) {
                OkuruApi.showMaintenance(activity)
            } else {
                // Any other error is converted to a readable message and posted to errorLiveData.
                activity.viewModel.errorLiveData.setValue(OkuruApi.getErrorDescription(activity, exception).message)
            }
        }
    }
}
