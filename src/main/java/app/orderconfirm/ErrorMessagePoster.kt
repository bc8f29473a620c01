/*
 * Function object that forwards each non-null string into the view model's message LiveData and
 * ignores null.
 */
package app.orderconfirm

import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel

class ErrorMessagePoster(val viewModel: OrderConfirmViewModel) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        p1?.let {
            viewModel.message.setValue(it)
        }
    }
}
