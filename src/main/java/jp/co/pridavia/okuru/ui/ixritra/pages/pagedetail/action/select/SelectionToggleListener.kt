/*
 * Handles the pager's selection button. The listener asks the shared view model to flip the
 * current photo's selection, and only when the view model accepts does it update the icon and fire
 * scrollEvent.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select

import android.view.View
import jp.co.pridavia.okuru.R
import app.databinding.NavPagerBinding

internal class SelectionToggleListener(private val binding: NavPagerBinding, private val fragment: IxriTraEditImageSelectDetailFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        val currentIndex = binding.navPager.currentItem
        val adapter = fragment.binding!!.navPager.adapter as IxriTraEditImageSelectDetailFragment.IxriTraEditImageSelectDetailAdapter
        val item = adapter.items[currentIndex]
        val prefNewState = !item.isSelected
        // A null result means the view model declined the change, and then neither the icon nor
        // scrollEvent changes. Example: an unselected row asks for true, and a non-null result
        // shows the on drawable.
        val isSelected = fragment.viewModel.toggleSelection(prefNewState, item)

        if (isSelected != null) {
            // The icon follows the requested state, not the value that toggleSelection returned.
            val res = if (prefNewState) {
                R.drawable.pb_photo_selection_btn_on
            } else {
                R.drawable.pb_photo_selection_btn_off
            }
            binding.leftArrow.setImageResource(res)
            fragment.viewModel.scrollEvent.setValue(Unit)
        }

    }

}
