package app.productselect.coroutine

import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.Product
import jp.co.pridavia.okuru.ui.productselect.ProductSelectActivity
import app.marker.empty.PhotoProduct
import androidx.lifecycle.Observer

class ProductNameObserver(private val activity: ProductSelectActivity) :
    Observer<Product?> {
    override fun onChanged(product: Product?) {
        // Branch order matters. Both versions of the Mother's Day and Father's Day categories, and
        // IxriTra, are tested before the generic non-null case, so they never set the message.
        when {
            (product != null && (activity.category == PhotoProduct.TalreTix || activity.category == PhotoProduct.FathersDay
                    || activity.category == PhotoProduct.TalreTix_2 || activity.category == PhotoProduct.FathersDay_2)) -> {
                activity.viewModel.stateHolder.run {
                    // These categories put the no-size text in the title and keep the warning on
                    // even when a product exists.
                    title.set(
                        activity.getString(R.string.product_select_not_select_size_toolbar_title)
                    )
                    visible.set(true)
                }
            }
            (product != null && activity.category == PhotoProduct.IxriTra) -> {
                // IxriTra only sets the warning. The message and title keep their earlier
                // values.
                activity.viewModel.stateHolder.run {
                    visible.set(true)
                }
            }
            (product != null) -> {
                activity.viewModel.stateHolder.run {
                    message.set(product.name)
                    title.set(
                        activity.getString(R.string.product_select_bottom_toolbar_title)
                    )
                    visible.set(false)
                }
            }
            else -> {
                // This branch is reached only when product is null, whatever the category.
                activity.viewModel.stateHolder.run {
                    message.set(
                        activity.getString(R.string.product_select_not_select_size_toolbar_title)
                    )
                    visible.set(true)
                }
            }
        }
    }
}
