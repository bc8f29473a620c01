/*
 * Keeps the view model in step with the category pager, handling only page selection: it records
 * the chosen page under the current tab and publishes that category's selected product.
 */
package app.productselect.coroutine

import androidx.viewpager.widget.ViewPager
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryType
import jp.co.pridavia.okuru.ui.productselect.ProductSelectActivity

class CategoryPageChangeListener(
    private val activity: ProductSelectActivity,
    private val categories: List<ProductSelectCategoryType>
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(value: Int) {}

    override fun onPageSelected(position: Int) {
        activity.viewModel.apply {
            // The key is currentPosition, which TabSelectedListener sets from the tab, so each tab
            // keeps its own page.
            selectedIndices[currentPosition] = position
            selectedProduct.setValue(categories[position].selectedProduct())
        }
    }
}
