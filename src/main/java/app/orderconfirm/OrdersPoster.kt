/*
 * Function object that pushes every Orders value it receives into the view model's orders holder
 * through setValue.
 */
package app.orderconfirm

import jp.co.pridavia.okuru.data.api.response.Orders
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel

class OrdersPoster(val viewModel: OrderConfirmViewModel) : (Orders) -> Unit {
    override fun invoke(p1: Orders) {
        viewModel.orders.setValue(p1)
    }
}
