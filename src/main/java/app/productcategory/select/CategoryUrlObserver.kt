/*
 * Opens the web page for a special product category, reading its URL from the category's string
 * resource and using a vertical transition.
 */
package app.productcategory.select

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.productcategory.ProductCategorySelectActivity
import jp.co.pridavia.okuru.ui.productcategory.ProductCategorySelectViewModel
import app.util.openWebPage
import app.ui.util.TransitionType

class CategoryUrlObserver<T>(private val activity: ProductCategorySelectActivity): Observer<T> {
    override fun onChanged(category: T) {
        (category as ProductCategorySelectViewModel.SpecialCategory?)?.let {
            activity.apply{ 
                openWebPage(getString(it.urlResId), transitionType = TransitionType.Vertical)
            }
        }
    }
}
