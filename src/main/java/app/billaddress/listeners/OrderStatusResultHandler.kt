/*
 * Callback that copies result.orderStatus() into the view model's orderStatus value, replacing
 * whatever status was held before.
 */
package app.billaddress.listeners

import jp.co.pridavia.okuru.data.api.response.OrderStatusResult
import jp.co.pridavia.okuru.ui.billaddressregister.BillAddressRegisterViewModel

class OrderStatusResultHandler(private val model: BillAddressRegisterViewModel) :
    (OrderStatusResult) -> Unit {

    override fun invoke(result: OrderStatusResult) {
        model.orderStatus.value = result.orderStatus()
    }
}
