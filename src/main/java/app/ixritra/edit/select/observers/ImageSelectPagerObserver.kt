/*
 * Builds the detail pager from the first posted row list only. Photo rows become the adapter's
 * pages, and the pager opens on the one whose itemId equals photoItemId. Later lists are ignored
 * once an adapter exists.
 */
package app.ixritra.edit.select.observers

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select.IxriTraEditImageSelectDetailFragment

class ImageSelectPagerObserver<T>(private val fragment: IxriTraEditImageSelectDetailFragment) : Observer<T> {
    override fun onChanged(data: T) {
        val listItems = data as List<*>
        val images = listItems.filterIsInstance<IxriTraEditSelectRow.Photo>()
        if (fragment.binding!!.navPager.adapter == null) {
            fragment.binding!!.navPager.adapter = fragment.IxriTraEditImageSelectDetailAdapter(fragment.requireContext(), images)
            val selectedItemIndex = images.indexOfFirst { it.itemId == fragment.photoItemId }
            fragment.binding!!.navPager.currentItem = selectedItemIndex
        }
    }
}
