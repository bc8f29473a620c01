/*
 * On any emission, switches the view model to ExchangePhoto mode, hides the menu and asks the
 * photo panel to redraw frames; the emitted value is not read.
 */
package app.norvaro.edit.callback

import androidx.lifecycle.Observer
import app.edit.EditStep
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditActivity

internal class ExchangePhotoObserver<T>(
    private val activity: NorvaRoEditActivity
) : Observer<T> {
    override fun onChanged(value: T) {
        // 写真の入れ替え操作を開始
        val vm = activity.viewModel
        vm.mode.value = EditStep.ExchangePhoto
        vm.menuPresenter.hide()
        vm.photoUpdated.value = PhotoPanelState.Photo
    }
}
