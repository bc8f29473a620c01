/*
 * Supplies one BelmeLiaDetailFragment per photo-frame page to a state pager. Each page's fragment
 * is built the first time it is asked for, kept in the fragments list and reused after that.
 */
package app.belmelia.pager

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaViewModel
import jp.co.pridavia.okuru.ui.belmelia.detail.BelmeLiaDetailFragment

class PhotoFramePagerAdapter(private val viewModel: BelmeLiaViewModel, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {
    val fragments: MutableList<BelmeLiaDetailFragment?> = mutableListOf()

    init {
        // Fills the list with null slots so getItem can index it by position; for 3 pages the
        // range 0..3 adds four slots.
        for (i in 0..viewModel.gift.requirePhotoFrame().pages.size) {
            fragments.add(null)
        }
    }

    override fun getCount(): Int = viewModel.gift.requirePhotoFrame().pages.size

    override fun getItem(position: Int): Fragment {
        if (fragments[position] == null) {
            val fragment = BelmeLiaDetailFragment()
            // ARG_INDEX tells the fragment which page it shows.
            fragment.arguments = bundleOf("ARG_INDEX" to position)
            fragments[position] = fragment
        }
        return fragments[position]!!
    }
}
