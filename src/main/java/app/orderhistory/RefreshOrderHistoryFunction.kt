package app.orderhistory

import jp.co.pridavia.okuru.data.api.response.BoolResult
import jp.co.pridavia.okuru.ui.orderhistory.OrderHistoryViewModel

class RefreshOrderHistoryFunction(
    val viewModel: OrderHistoryViewModel
) : Function1<BoolResult, Unit> {

    /**
     * The result is ignored; any value calls loading.k(true) and refetches order history.
     */
    override fun invoke(param: BoolResult) {
        this.viewModel.loading.k(true)
        this.viewModel.fetchOrderHistory()
    }
}
