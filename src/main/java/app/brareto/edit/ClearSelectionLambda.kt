/*
 * Ignores its Boolean argument and sets the view model's reset event to null.
 */
package app.brareto.edit

import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditViewModel

class ClearSelectionLambda(private val viewModel: BraretoEditViewModel) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        viewModel.resetEvent.value = null
    }
}
