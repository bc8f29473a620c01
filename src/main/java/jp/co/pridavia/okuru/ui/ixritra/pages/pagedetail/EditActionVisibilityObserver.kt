package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import androidx.lifecycle.Observer
import app.ixritra.pagedetail.actions.PagePagerItem

/**
 * While loading or while a frame is selected the page's action button is hidden; afterwards the
 * button of the shown page comes back.
 */
class EditActionVisibilityObserver(private val activity: IxriTraPageDetailActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) {
            activity.showPageTypeFor(activity.viewModel)
        } else {
            activity.showPageType(PagePagerItem.EditActionType.NONE)
        }
    }
}
