/*
 * Hands each new page list to the activity's adapter and only then scrolls to the pending
 * position, so the scroll works on the new list.
 */
package app.ixritra.pageedit

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditActivity
import app.ixritra.pageedit.PageEditListItem as PageListItem

class PageListObserver2(val activity: IxriTraPageEditActivity) :
    Observer<List<PageListItem>> {
    override fun onChanged(value: List<PageListItem>) {
        activity.pageAdapter.pages = value
        activity.scrollToPendingPosition()
    }
}
