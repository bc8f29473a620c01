/*
 * Callback that ignores its Boolean result and copies the current frameState value into
 * photoState, null included.
 */
package app.norvaro.edit.callback

import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditViewModel

internal class SaveStateUpdater(
    private val viewModel: NorvaRoEditViewModel
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {

        viewModel.photoState.value = viewModel.frameState.value

    }
}
