/*
 * Sets the bottom message shown under the preview from the edit step. Selecting a candidate asset
 * or a replacement frame shows a prompt, while exchange and none clear it.
 */
package app.quabeno

import androidx.lifecycle.Observer
import app.edit.EditStep
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoActivity

/**
 * 編集状態が変化時に実行される. 未選択状態でプレビュー下画面に表示される文章の変化．
 */
class EditStateObserver(val activity: QuabeNoActivity) : Observer<EditStep?> {
    override fun onChanged(it: EditStep?) {
        // Steps not listed here, and null, leave the message as it is.
        when (it) {
            // Leaving editing also hides the menu and sends navigation focus back to the calendar.
            EditStep.None -> {
                activity.viewModel.message.value = null
                val viewModel = activity.viewModel
                viewModel.menuPresenter.hide()
                viewModel.navigation.value = FocusTarget.Calendar
            }
            EditStep.SelectingCandidateAsset -> {
                activity.viewModel.message.value =
                    activity.getString(R.string.calendar_edit_bottom_message_select_set_frame)
            }
            EditStep.ExchangePhoto -> {
                activity.viewModel.message.value = null
            }
            EditStep.SelectingFrame -> {
                activity.viewModel.message.value =
                    activity.getString(R.string.calendar_edit_bottom_message_select_replace_frame)
            }
            else -> {
            }
        }
    }

}
