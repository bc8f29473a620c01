package app.orderhistory

import jp.co.pridavia.okuru.data.api.response.BoolResult
import jp.co.pridavia.okuru.ui.orderhistory.OrderHistoryViewModel

class RefreshOrderHistoryFunction(
    val viewModel: OrderHistoryViewModel
) : Function1<BoolResult, Unit> {

    /**
     * The result is ignored; any value calls loading.setValue(true) and refetches order history.
     */
    override fun invoke(param: BoolResult) {
        this.viewModel.loading.setValue(true)
        this.viewModel.fetchOrderHistory()
    }
}
