/*
 * Runnable that replays a subscription when run, passing each field of the held ViewModelHandler
 * to its view model's subscribeWithOptions.
 */
package app.orderconfirm2

import jp.co.pridavia.okuru.ui.base.BaseViewModel

class PostRunnable(private val viewModelHandler: BaseViewModel.ViewModelHandler) : Runnable {
    override fun run() {
        val d = viewModelHandler
        d.viewModel.subscribeWithOptions(
            d.observable, d.onSuccess, d.onError,
            d.showProgress,
            d.retry
        )
    }
}
