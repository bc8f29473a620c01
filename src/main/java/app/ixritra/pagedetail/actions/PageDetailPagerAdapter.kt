/*
 * Feeds the page detail pager one fragment per item. Cover and end pages receive the page id in a
 * bundle, and middle pages are built by newInstance from the whole item.
 */
package app.ixritra.pagedetail.actions

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import app.ixritra.pagedetail.actions.PagePagerItem as PageDetailItem
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailCoverFragment
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailEndFragment
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailMiddleFragment

class PageDetailPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStatePagerAdapter(fragmentActivity.supportFragmentManager, 1) {
    /**
     * Starts empty, so the pager shows no pages until a list is assigned. getItem indexes it
     * directly, so positions must stay below its size.
     */
    var items: List<PageDetailItem> = emptyList()

    override fun getItem(position: Int): Fragment {
        val item = items[position]
        // Chooses by enum ordinal, so reordering IxriTraPageLayout changes the mapping: ordinal
        // 0 gets the cover, 4 the end page, all others the middle.
        return when (item.pageType.ordinal) {
            0 -> {
                IxriTraPageDetailCoverFragment().apply { arguments = bundleOf("key.bundle.itemId" to item.bookPage.id) }
            }
            4 -> {
                IxriTraPageDetailEndFragment().apply { arguments = bundleOf("key.bundle.itemId" to item.bookPage.id) }
            }
            else -> IxriTraPageDetailMiddleFragment.newInstance(item)
        }
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Returning POSITION_NONE for every object makes notifyDataSetChanged rebuild all fragments,
     * so a new items list replaces stale pages instead of reusing them.
     */
    override fun getItemPosition(obj: Any): Int {
        // PagerAdapter.POSITION_NONE
        return -2
    }
}
