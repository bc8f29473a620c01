/*
 * Stores the result's order status in the view model's orderStatus value, replacing the previous
 * one.
 */
package app.solrorix

import jp.co.pridavia.okuru.data.api.response.OrderStatusResult
import jp.co.pridavia.okuru.ui.solrorix.SolroRixViewModel

class OrderStatusResultHandler(
    private val viewModel: SolroRixViewModel
) : (OrderStatusResult) -> Unit {

    override fun invoke(result: OrderStatusResult) {
        viewModel.orderStatus.value = result.orderStatus()
    }
}
