/*
 * Maps each EditStep emission to the edit screen's bottom message.
 */
package app.fenleno.edit

import app.edit.EditStep
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditActivity

class FenleNoEditBottomObserver<T>(
    private val activity: FenleNoEditActivity
) : Observer<T> {

    override fun onChanged(value: T?) {
        // Matches on the step's ordinal, so reordering EditStep changes which branch runs; null
        // and unmatched ordinals do nothing.
        when ((value as EditStep?)?.ordinal) {
            // Step 0 clears the message, hides the menu and opens the Calendar panel.
            0 -> {
                activity.viewModel.message.setValue(null)
                val model = activity.viewModel
                model.menuPresenter.hide()
                model.dialogLive.setValue(PanelType.Calendar)
            }
            // Steps 1 and 3 show prompts to pick a frame to set or replace; step 2 only clears the
            // message.
            1 -> {
                activity.viewModel.message.setValue(activity.getString(R.string.calendar_edit_bottom_message_select_set_frame))
            }
            2 -> {
                activity.viewModel.message.setValue(null)
            }
            3 -> {
                activity.viewModel.message.setValue(activity.getString(R.string.calendar_edit_bottom_message_select_replace_frame))
            }
        }
    }
}
