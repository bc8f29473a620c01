/*
 * Keeps the selection icon in step with the pager: on each page change, the listener reads the row
 * at the new index from the fragment's adapter and shows the on or off drawable for it.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select

import jp.co.pridavia.okuru.R
import app.databinding.NavPagerBinding
import app.ui.pages.base.PageChangeAdapter

internal class PageSelectedListener(private val binding: NavPagerBinding, private val fragment: IxriTraEditImageSelectDetailFragment) : PageChangeAdapter() {

    override fun onPageSelected(page: Int) {
        // Throws if the fragment's view is gone or the pager holds another adapter type.
        val adapter = fragment.binding!!.navPager.adapter as IxriTraEditImageSelectDetailFragment.IxriTraEditImageSelectDetailAdapter
        val item = adapter.items[page]
        binding.leftArrow.setImageResource(if (item.isSelected) R.drawable.pb_photo_selection_btn_on else R.drawable.pb_photo_selection_btn_off)
    }

}
