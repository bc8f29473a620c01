/*
 * Handles the order result bound by SelectionObserver, and clears the loading flag first on every
 * result. A success with a line item gets an OrderPayload from the Order payload scope, tracks the
 * order start and opens FenneTro for members or sign-up for others. A failure shows maintenance or
 * posts an error message.
 */
package app.productselect.coroutine

import app.util.payloadScope
import app.calendar.jobs.OrderLineItem
import app.data.repository.OkuruApi
import app.lifecycle.trackStartOrder
import app.order.payload.OrderPayload
import app.order.payload.PayloadMode
import jp.co.pridavia.okuru.libs.exceptions.MaintenanceException

class OrderResultHandler(private val host: SelectionObserver) : (OrderLineItem?, Boolean, Throwable?) -> Unit {
    override fun invoke(lineItem: OrderLineItem?, success: Boolean, error: Throwable?) {
        host.activity.run {
            viewModel.loadingLiveData.setValue(false)
            if (success) {
                // A success with a null line item does nothing beyond clearing loading.
                if (lineItem != null) {
                    // The !! throws if selectedProduct.value is null by the time the result arrives.
                    val product = viewModel.selectedProduct.value!!
                    val productType = product.type()

                    // LoadProductsFunction supplies orderId, lineItemId, productType and a new
                    // EditPayload as the parameters for this lookup.
                    payloadScope(PayloadMode.Order).get(
                        OrderPayload::class,
                        null,
                        LoadProductsFunction(lineItem, productType)
                    )

                    trackStartOrder(productType)

                    if (productRepository.value.isMember) {
                        openFenneTro()
                    } else {
                        openSignUp()
                    }
                }
            } else {
                // A failure with a null error only clears loading.
                error?.let {
                    when (it) {
                        is MaintenanceException -> OkuruApi.showMaintenance(this)
                        else -> {
                            viewModel.errorLiveData.setValue(OkuruApi.getErrorDescription(this, it).message)
                        }
                    }
                }
            }
        }
    }
}
