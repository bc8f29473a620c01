package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel.PhotoSelection

/** The pages can't be swiped while a frame of the shown page is selected. */
class EditDetailViewChangeObserver(private val activity: IxriTraPageDetailActivity) : Observer<PhotoSelection> {
    override fun onChanged(value: PhotoSelection) {
        activity.binding.pager.pagingEnabled = value !is PhotoSelection.Selected
    }
}
