/*
 * Ignores its Boolean argument and copies the current frame state into the photo state.
 */
package app.brareto.edit

import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditViewModel

class RefreshSelectionLambda(private val viewModel: BraretoEditViewModel) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        viewModel.photoState.value = viewModel.frameState.value
    }
}
