package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import androidx.lifecycle.Observer
import app.ixritra.pagedetail.actions.PagePagerItem

/**
 * While loading the page's action button is hidden; afterwards the button of the shown page comes
 * back. A selected frame keeps it: its Photo (change photo) is taken only then.
 */
class EditActionVisibilityObserver(private val activity: IxriTraPageDetailActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) {
            activity.showPageTypeFor(activity.viewModel)
        } else if (!activity.editActionViewModel.isFrameSelected()) {
            activity.showPageType(PagePagerItem.EditActionType.NONE)
        }
    }
}
