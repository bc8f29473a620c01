package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import androidx.lifecycle.Observer

/** The left arrow: shows the previous page; nothing happens on the first page. */
class PageBackObserver(private val activity: IxriTraPageDetailActivity) : Observer<Void?> {
    override fun onChanged(value: Void?) {
        val pager = activity.binding.pager
        if (pager.currentItem > 0) {
            pager.currentItem = pager.currentItem - 1
        }
    }
}
