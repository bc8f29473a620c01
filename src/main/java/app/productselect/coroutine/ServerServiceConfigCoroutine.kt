/*
 * Fetches the service config through serverConfigLoader and stores the result as the view model's
 * pendingRequest.
 */
package app.productselect.coroutine

import jp.co.pridavia.okuru.ui.productselect.ProductSelectViewModel

class ServerServiceConfigCoroutine(
    private val viewModel: ProductSelectViewModel
) {
    suspend operator fun invoke() {
        viewModel.pendingRequest = viewModel.serverConfigLoader.fetchServiceConfig()
    }
}
