/*
 * On every emitted value, which is never read, binds a new OrderResultHandler to the view model's
 * order result.
 */
package app.productselect.coroutine

import app.data.repository.bindOrderResult
import jp.co.pridavia.okuru.ui.productselect.ProductSelectActivity
import androidx.lifecycle.Observer

class SelectionObserver(val activity: ProductSelectActivity) : Observer<Int?> {
    override fun onChanged(it: Int?) {
        activity.viewModel.bindOrderResult(OrderResultHandler(this))
    }
}
