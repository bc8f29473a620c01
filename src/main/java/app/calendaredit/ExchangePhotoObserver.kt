/*
 * Ignores the emitted value. Puts the editor into exchange-photo mode, resets the menu and sends
 * the step event back to the calendar.
 */
package app.calendaredit

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditActivity

class ExchangePhotoObserver<T>(private val activity: CalendarEditActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val viewModel = activity.viewModel
        viewModel.selectionState.value = EditSelectionMode.ExchangePhoto
        viewModel.menuPresenter.reset()
        viewModel.stepEvent.value = EditTarget.Calendar
    }
}
