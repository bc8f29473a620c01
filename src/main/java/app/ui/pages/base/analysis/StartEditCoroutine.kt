/*
 * Starts the status-update step asynchronously and stores it in pendingJob. It then waits for it
 * through completeCoroutine on the main thread, where LiveData setValue is allowed.
 */
package app.ui.pages.base.analysis

import jp.co.pridavia.okuru.ui.ixritra.analysis.IxriTraAnalysisViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.startEditCoroutine(viewModel: IxriTraAnalysisViewModel) {
	viewModel.pendingJob = async {
		viewModel.ixriTraAnalysisService.startUpdateStatusStep()
	}
	withContext(Dispatchers.Main) {
		completeCoroutine(viewModel)
	}
}
