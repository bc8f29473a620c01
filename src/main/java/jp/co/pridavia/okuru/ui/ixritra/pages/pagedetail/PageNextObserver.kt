package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import androidx.lifecycle.Observer

/** The right arrow: shows the next page; nothing happens on the last page. */
class PageNextObserver(private val activity: IxriTraPageDetailActivity) : Observer<Void?> {
    override fun onChanged(value: Void?) {
        val pager = activity.binding.pager
        if (pager.currentItem < activity.pagerAdapter.count - 1) {
            pager.currentItem = pager.currentItem + 1
        }
    }
}
