package app.photoframe.edit

import androidx.lifecycle.Observer as LiveDataObserver
import app.edit.EditStep
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaActivity

/**
 * Maps each edit step to the bottom message. None also reruns the menu presenter and resets the
 * bottom sheet to Photo.
 */
class BottomMessageObserver(private val activity: BelmeLiaActivity)
  : LiveDataObserver<EditStep> {

  override fun onChanged(state: EditStep?) {
    // A null state matches no branch, so the message keeps its current value.
    when (state) {
      EditStep.None -> {
        activity.viewModel.message.value = null
        activity.viewModel.let {
          it.menuPresenter.run()
          it.bottomSheetLiveData.value = PhotoDropTarget.Photo
        }
      }
      EditStep.SelectingCandidateAsset ->
        activity.viewModel.message.value = activity.getString(R.string.photo_frame_edit_bottom_message_select_set_frame)
      EditStep.ExchangePhoto -> activity.viewModel.message.value = null
      EditStep.SelectingFrame ->
        activity.viewModel.message.value = activity.getString(R.string.photo_frame_edit_bottom_message_select_replace_frame)
      null -> Unit
    }
  }
}
