/*
 * Completion callback that ignores its Boolean result and clears the view model's refreshEvent by
 * setting it to null.
 */
package app.norvaro.edit.callback

import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditViewModel

internal class ClearCandidateAction(
    private val viewModel: NorvaRoEditViewModel
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        viewModel.refreshEvent.value = null
    }
}
