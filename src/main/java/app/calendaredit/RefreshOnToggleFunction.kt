/*
 * On a toggle, copies frameState into photoState; the checked value itself is ignored.
 */
package app.calendaredit

import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditViewModel

class RefreshOnToggleFunction(private val viewModel: CalendarEditViewModel) : (Boolean) -> Unit {
    override operator fun invoke(isChecked: Boolean) {
        viewModel.photoState.setValue(viewModel.frameState.value)
    }
}
