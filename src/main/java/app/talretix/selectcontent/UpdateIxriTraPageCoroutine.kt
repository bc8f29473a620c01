package app.talretix.selectcontent

import app.ixritra.pagedata.PageDataRequest
import app.ixritra.pagedata.PageDataResult
import app.ixritra.pagedata.updateIxriTraPageData
import app.order.payload.PayloadMode
import app.util.payloadScope
import jp.co.pridavia.okuru.ui.mothers_day.select_content.TalreTixSelectContentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Fills the photo book of the Select payload with the selected product's page data, with the
 * loading indicator on. onSuccess or onError runs back on the caller's context, then onFinish.
 */
class UpdateIxriTraPageCoroutine(
    private val viewModel: TalreTixSelectContentViewModel,
    private val onSuccess: () -> Unit,
    private val onError: (Throwable) -> Unit,
    private val onFinish: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading {
            val request = viewModel.app.payloadScope(PayloadMode.Select).get<PageDataRequest>()
            val result = withContext(request.coroutineContext) { updateIxriTraPageData(request) }
            when (result) {
                is PageDataResult.Success -> onSuccess()
                is PageDataResult.Failure -> onError(result.error)
            }
        }
        onFinish?.invoke()
    }
}
