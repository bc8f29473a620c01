package app.main.shared.common.ui.selection

import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.productselect.coroutine.CategoriesInfo
import app.productselect.coroutine.CategoryPageChangeListener
import jp.co.pridavia.okuru.ui.productselect.ProductSelectActivity

/**
 * Shows the categories of the chosen taxon: one pager page each, one indicator tab each (its "_on"
 * icon while selected, "_off" otherwise), opened on initialPosition with that category's product
 * as the selection.
 */
class CategoryListObserver(private val activity: ProductSelectActivity) : Observer<CategoriesInfo> {
    override fun onChanged(info: CategoriesInfo) {
        activity.run {
            val pager = binding.pager
            pager.clearOnPageChangeListeners()
            pager.adapter = CategoryPagerAdapter(info.categories)
            binding.tabLayout.setupWithViewPager(pager)
            info.categories.forEachIndexed { index, category ->
                val icons = category.indicatorInfo()
                binding.tabLayout.getTabAt(index)?.icon = StateListDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_selected), ContextCompat.getDrawable(this@run, icons.imageResId))
                    addState(intArrayOf(), ContextCompat.getDrawable(this@run, icons.highlightedimageResId))
                }
            }
            pager.currentItem = info.initialPosition
            pager.addOnPageChangeListener(CategoryPageChangeListener(this, info.categories))
            viewModel.selectedProduct.value = info.categories.getOrNull(info.initialPosition)?.selectedProduct()
        }
    }
}
