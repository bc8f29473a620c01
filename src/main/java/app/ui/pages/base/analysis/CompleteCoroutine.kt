/*
 * Waits for any pending job, then fires errorEvent, whose setValue needs the main thread.
 */
package app.ui.pages.base.analysis

import jp.co.pridavia.okuru.ui.ixritra.analysis.IxriTraAnalysisViewModel

suspend fun completeCoroutine(viewModel: IxriTraAnalysisViewModel) {
	viewModel.pendingJob?.await()
	viewModel.errorEvent.setValue(Unit)
}
