/*
 * On each reset signal, returns the editor to the photo exchange step, refreshes the menu and
 * opens the photo bottom sheet.
 */
package app.photoframe.edit

import androidx.lifecycle.Observer
import app.edit.EditStep
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaActivity

internal class ResetRequestObserver(private val activity: BelmeLiaActivity) : Observer<Void?> {
    override fun onChanged(t: Void?) {
        activity.viewModel.apply {
            // Only in this case are loading cleared and candidates shown, before the step changes.
            if (isTalreTix) {
                isLoading.value = false
                showCandidates()
            }
            editStateLiveData.value = EditStep.ExchangePhoto
            menuPresenter.refresh()
            bottomSheetLiveData.value = SelectionTarget.Photo
        }
    }
}
