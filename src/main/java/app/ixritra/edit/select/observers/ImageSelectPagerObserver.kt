package app.ixritra.edit.select.observers

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select.IxriTraEditImageSelectDetailFragment

class ImageSelectPagerObserver<T>(private val fragment: IxriTraEditImageSelectDetailFragment) : Observer<T> {
    override fun onChanged(data: T) {
        val listItems = data as List<*>
        val images = listItems.filterIsInstance<IxriTraEditSelectItem.Photo>()
        // The adapter is set only once; later emissions leave the pager untouched.
        if (fragment.binding!!.viewPager.adapter == null) {
            fragment.binding!!.viewPager.adapter = fragment.ImagePagerAdapter(fragment.requireContext(), images)
            // If no photo matches photoItemId, indexOfFirst gives -1 for currentItem.
            val selectedItemIndex = images.indexOfFirst { it.itemId == fragment.photoItemId.value }
            fragment.binding!!.viewPager.currentItem = selectedItemIndex
        }
    }
}
