/*
 * Maps each non-null EditStep to the bottom message in the view model. None clears the message,
 * resets the selection and switches calendarEvent to PickerMode.Calendar. ExchangePhoto only
 * clears the message, and the two selecting steps show their string resources. Other steps and
 * null change nothing.
 */
package app.brareto.edit

import androidx.lifecycle.Observer
import app.edit.EditStep
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditActivity

class FrameMessageObserver<T>(private val activity: BraretoEditActivity) : Observer<T> {

    override fun onChanged(value: T) {
        (value as EditStep?)?.let {
            when (it) {
                EditStep.None -> {
                    activity.viewModel.message.value = null
                    val model = activity.viewModel
                    model.selection.reset()
                    model.calendarEvent.value = PickerMode.Calendar
                }
                EditStep.ExchangePhoto -> {
                    activity.viewModel.message.value = null
                }
                EditStep.SelectingCandidateAsset -> {
                    activity.viewModel.message.value = activity.getString(R.string.calendar_edit_bottom_message_select_set_frame)
                }
                EditStep.SelectingFrame -> {
                    activity.viewModel.message.value = activity.getString(R.string.calendar_edit_bottom_message_select_replace_frame)
                }
                else -> Unit
            }
        }
    }
}
