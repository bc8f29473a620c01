/*
 * Sets the editor's bottom message from the current selection mode. The set and replace modes show
 * an instruction string, choosing a photo clears the message, and exchange mode leaves the message
 * alone. Returning to no selection also resets the menu and the step event.
 */
package app.calendaredit

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditActivity

class ViewStateObserver<T>(private val activity: CalendarEditActivity) : Observer<T> {
    override fun onChanged(t: T) {
        (t as EditSelectionMode?)?.let {
            when (it) {
                EditSelectionMode.SetPhoto -> {
                    with(activity.viewModel) {
                        message.value = activity.getString(R.string.calendar_edit_bottom_message_select_set_frame)
                    }
                }
                EditSelectionMode.ChoosePhoto -> {
                    with(activity.viewModel) {
                        // While a photo is being chosen, no bottom message is shown.
                        message.value = null
                    }
                }
                EditSelectionMode.ReplacePhoto -> {
                    with(activity.viewModel) {
                        message.value = activity.getString(R.string.calendar_edit_bottom_message_select_replace_frame)
                    }
                }
                // Exchange mode leaves the current message unchanged.
                EditSelectionMode.ExchangePhoto -> {
                    // nop
                }
                // Clearing the selection also resets the menu and sends the step event back to the
                // calendar.
                EditSelectionMode.None -> {
                    with(activity.viewModel) {
                        message.value = null
                        menuPresenter.reset()
                        stepEvent.value = EditTarget.Calendar
                    }
                }
            }
        }
    }
}
