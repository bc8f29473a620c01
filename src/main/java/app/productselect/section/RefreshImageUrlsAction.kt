/*
 * Asks the adapter's fragment's product select view model to refresh image URLs, discarding the
 * Boolean result.
 */
package app.productselect.section

import jp.co.pridavia.okuru.ui.productselect.detail.ProductDetailFragment

class RefreshImageUrlsAction(
    private val holder: ProductDetailFragment.ProductDetailAdapter,
) : () -> Unit {
    override fun invoke() {
        holder.fragment.productSelectViewModel.refreshImageUrls(
            IgnoreBooleanCallback,
        )
    }
}
