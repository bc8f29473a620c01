/*
 * Observer that reacts to any emission by entering the photo-exchange step, refreshing the menu
 * and then opening the calendar panel. The emitted value itself is not read.
 */
package app.fenleno.edit

import androidx.lifecycle.Observer
import app.edit.EditStep
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditActivity

class ExchangeObserver<T>(val activity: FenleNoEditActivity) : Observer<T>  {

    override fun onChanged(t: T) {
        activity.run {
            viewModel.run {
                // The step is set before the menu refresh, so the refresh sees ExchangePhoto.
                editState.value = EditStep.ExchangePhoto
                menuPresenter.refresh()
                // NOTE: 「交換」が選択された時の処理
                dialogLive.value = PanelType.Calendar
            }
        }
    }
}
