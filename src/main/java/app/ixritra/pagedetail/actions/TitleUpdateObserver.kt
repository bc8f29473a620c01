/*
 * On each page change, this points editActionViewModel at the current page's bookPage, updates the
 * title text from that item and shows the displayed page type.
 */
package app.ixritra.pagedetail.actions

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailActivity

class TitleUpdateObserver<T>(private val activity: IxriTraPageDetailActivity) : Observer<T> {
    override fun onChanged(data: T) {
        val pageInfo = data as PageInfo
        activity.editActionViewModel.setCurrentPage(pageInfo.currentPageItem().bookPage)
        activity.viewModel.requestHelper.title.set(activity.getPageTitleText(pageInfo.currentPageItem()))
        activity.showPageType(pageInfo.displayStatus.pageType)
    }
}
