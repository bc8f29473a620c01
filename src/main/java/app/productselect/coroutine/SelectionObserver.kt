package app.productselect.coroutine

import app.data.repository.bindOrderResult
import jp.co.pridavia.okuru.ui.productselect.ProductSelectActivity

class SelectionObserver(val activity: ProductSelectActivity) : e3.o.x<Int?> {
    /**
     * The value is ignored. Every emission, null included, binds a new OrderResultHandler.
     */
    override fun d(it: Int?) {
        activity.viewModel.bindOrderResult(OrderResultHandler(this))
    }
}
