/*
 * Pages one detail fragment per view model product, each titled from the product's type. Fragments
 * are created lazily and cached in fragments by position. Each fragment is told its page through
 * the ARG_INDEX argument.
 */
package catalog.gift.select

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentManager
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.ui.dalroria.select.DalroRiaSelectViewModel
import jp.co.pridavia.okuru.ui.dalroria.select.detail.DalroRiaSelectDetailFragment

class DalroRiaSelectPagerAdapter(val viewModel: DalroRiaSelectViewModel, fm: FragmentManager)
    : FragmentStatePagerAdapter(fm)
{

    val fragments: MutableList<DalroRiaSelectDetailFragment?> = mutableListOf()

    /**
     * Fills one null slot per product so that getItem can index by position.
     */
    init {
        for (index in viewModel.products.indices) {
            fragments.add(null)
        }
    }

    override fun getCount(): Int {
        return viewModel.products.count()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Resolves the product type by slug and reads its dalroRia indicator title resource. If
        // any step yields null, the title is an empty string.
        return ProductType.find(viewModel.products[position].slug)?.let {
            it.dalroRia()?.indicator_title?.let { title -> viewModel.application.applicationContext.getString(title) }
        } ?: ""
    }

    override fun getItem(position: Int): Fragment {
        if (fragments[position] == null) {
            fragments[position] = DalroRiaSelectDetailFragment().apply {
                this.arguments = Bundle().apply {
                    this.putInt("ARG_INDEX", position)
                }
            }
        }

        return fragments[position]!!
    }

}
