/*
 * Puts each new page list into the activity's lazily created adapter, then scrolls the indexed
 * page list back to its first position.
 */
package app.ixritra.pageedit

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraEditActivity

class ItemListObserver(private val activity: IxriTraEditActivity) : Observer<List<PageListItem>> {
    override fun onChanged(value: List<PageListItem>) {
        activity.pageListAdapterLazy.value.items = value
        activity.binding.pageCountList.indexedPageList.scrollToPosition(0)
    }
}
