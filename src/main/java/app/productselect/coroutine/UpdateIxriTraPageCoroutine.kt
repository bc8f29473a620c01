/*
 * Refreshes page data for the Select payload scope inside the view model's loading wrapper and
 * reports the outcome to the success or error callback.
 */
package app.productselect.coroutine

import app.util.payloadScope
import app.order.payload.PayloadMode
import app.ixritra.pagedata.PageDataRequest
import app.ixritra.pagedata.PageDataResult
import jp.co.pridavia.okuru.ui.productselect.ProductSelectViewModel
import kotlinx.coroutines.withContext

class UpdateIxriTraPageCoroutine(
    private val viewModel: ProductSelectViewModel,
    private val onSuccess: () -> Unit,
    private val onError: (Throwable) -> Unit,
) {

    suspend operator fun invoke() = viewModel.loading {
        val scope = viewModel.application.payloadScope(PayloadMode.Select)
        val request = scope.get<PageDataRequest>()
        // Only the update runs on the request's own context, and the callbacks run back on the
        // caller's context.
        val result = withContext(request.coroutineContext) {
            request.updatePageData()
        }
        when (result) {
            is PageDataResult.Success -> onSuccess()
            is PageDataResult.Failure -> onError(result.error)
        }
    }
}
