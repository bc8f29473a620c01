/*
 * Pager adapter that creates one detail fragment per norvaRo entry when first asked for it, gives
 * it its position as ARG_INDEX, and keeps it in fragments for reuse by index.
 */
package app.ui.boxphotoedit.pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditViewModel
import jp.co.pridavia.okuru.ui.boxphotoedit.detail.NorvaRoEditDetailFragment

class NorvaRoPagerAdapter(private val viewModel: NorvaRoEditViewModel, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    val fragments: MutableList<NorvaRoEditDetailFragment?> = mutableListOf()

    init {
        // one empty slot per photo, plus one more
        for (index in 0..viewModel.gift.norvaRo.size) {
            fragments.add(null)
        }
    }

    override fun getCount(): Int {
        // The page count is read from norvaRo on each call, while fragments was sized once at
        // construction.
        return viewModel.gift.norvaRo.size
    }

    override fun getItem(position: Int): Fragment {
        // A fragment is built once per position; later calls return the cached instance.
        if (fragments[position] == null) {
            val fragment = NorvaRoEditDetailFragment().apply {
                arguments = Bundle().apply { putInt("ARG_INDEX", position) }
            }
            fragments[position] = fragment
        }
        return fragments[position]!!
    }

}
