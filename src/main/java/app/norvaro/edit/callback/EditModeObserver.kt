/*
 * Updates the bottom message and the photo panel when the edit mode changes, picking a case from
 * the EditStep ordinal.
 */
package app.norvaro.edit.callback

import androidx.lifecycle.Observer
import app.edit.EditStep
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditActivity

internal class EditModeObserver<T>(
    private val activity: NorvaRoEditActivity
) : Observer<T> {
    override fun onChanged(value: T) {
        // 編集モードに依存した画面更新
        val editMode = value as EditStep? ?: return
        // EditStep の宣言順で分岐する
        when (editMode.ordinal) {
            // Ordinal 0 clears the message, hides the menu and asks the photo panel to redraw
            // frames through photoUpdated.
            0 -> {
                activity.viewModel.message.value = null
                activity.viewModel.menuPresenter.hide()
                activity.viewModel.photoUpdated.value = PhotoPanelState.Photo
            }
            // Ordinals 1 and 3 show their frame prompts, while ordinal 2 only clears the message.
            1 -> {
                activity.viewModel.message.value =
                    activity.getString(R.string.box_photo_edit_bottom_message_select_set_frame)
            }
            2 -> {
                activity.viewModel.message.value = null
            }
            3 -> {
                activity.viewModel.message.value =
                    activity.getString(R.string.box_photo_edit_bottom_message_select_replace_frame)
            }
        }
    }
}
