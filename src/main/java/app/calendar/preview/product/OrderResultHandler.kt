/*
 * Routes the user onward once an order request finishes, always clearing loading first. On success
 * with a line item, it creates the order payload in the Order payload scope and records that the
 * order started. It then opens the next screen according to login state. On failure it shows
 * either the maintenance screen or an error message.
 */
package app.calendar.preview.product

import app.data.repository.OkuruApi
import app.util.payloadScope
import app.calendar.jobs.OrderLineItem
import app.lifecycle.trackStartOrder
import app.order.payload.OrderPayload
import app.order.payload.PayloadMode
import jp.co.pridavia.okuru.libs.exceptions.MaintenanceException
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewActivity
import org.koin.android.ext.android.getKoin

class OrderResultHandler(
    val activity: CalendarPreviewActivity
) : Function3<OrderLineItem?, Boolean, Throwable?, Unit> {

    override fun invoke(lineItem: OrderLineItem?, succeeded: Boolean, error: Throwable?) {
        this.activity.viewModel.loadingLiveData.setValue(false)
        if (succeeded) {
            // A success that carries no line item does nothing beyond clearing loading.
            if (lineItem != null) {
                val scope = this.activity.getKoin().payloadScope(PayloadMode.Order)

                val definition = BuildOrderFunction(this.activity, lineItem)
                // The returned instance is discarded, since the call is made only for its effect
                // on the payload scope.
                scope.get(OrderPayload::class, null, definition)

                trackStartOrder(this.activity.viewModel.getProductType())

                // Logged-in users continue straight to the next step, and everyone else is sent to
                // sign-up first.
                if (this.activity.apiService.value.isLoggedIn()) {
                    this.activity.openFenneTro()
                } else {
                    this.activity.openSignUp()
                }
            }
        } else if (error != null) {
            if (error is MaintenanceException) {
                OkuruApi.showMaintenance(this.activity)
            } else {
                this.activity.viewModel.errorLiveData.setValue(OkuruApi.getErrorDescription(this.activity, error).message)
            }
        }
    }
}
