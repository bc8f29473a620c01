/*
 * Maps dialog button presses to page edit actions: Home sets the view model's navigate value to
 * the Home action, Ok asks the view model to show the cropping alert, and null or any other button
 * is ignored.
 */
package app.ixritra.pageedit

import androidx.lifecycle.Observer
import app.ixritra.pageedit.usecase.action.PageEditAction
import app.ui.util.DialogButton
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditActivity

class PageEditActionObserver(private val activity: IxriTraPageEditActivity) : Observer<DialogButton?> {
    override fun onChanged(value: DialogButton?) {
        when (value) {
            DialogButton.Home -> {
                activity.viewModel.navigate.value = PageEditAction.Home
            }
            DialogButton.Ok -> {
                activity.viewModel.showCroppingAlert()
            }
            else -> {
            }
        }
    }

}
