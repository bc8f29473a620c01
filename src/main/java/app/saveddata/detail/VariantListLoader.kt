/*
 * Merges fetched API variants into the saved drafts and publishes the result. Each draft whose
 * variantId matches a fetched id has its name, product type (looked up from the slug) and
 * thumbnail overwritten in place. Drafts with no match keep their earlier values. Drafts still
 * lacking a productType are dropped, and the rest are posted newest first.
 */
package app.saveddata.detail

import jp.co.pridavia.okuru.data.api.response.Variant
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataViewModel

class VariantListLoader(
    private val viewModel: SavedDataViewModel,
    private val variants: List<SavedDataViewModel.SavedVariant>
) : (List<Variant>) -> Unit {
    override fun invoke(it: List<Variant>) {
        it.let { variantList ->
            variants.forEach { savedVariant ->
                variantList.find {
                    // find stops at the first id match, so later entries with the same id in the
                    // response are ignored.
                    it.id == savedVariant.variantId
                }?.let {
                    savedVariant.productName = it.productName
                    savedVariant.productType = ProductType.find(it.productSlug)
                    savedVariant.thumbnailImageUrl = it.thumbnailUrl
                }
            }
        }
        // The filter runs after every draft has been merged, so a draft whose slug just produced a
        // product type is kept.
        viewModel.savedVariants.setValue(variants.filter {
            it.productType != null
        }.sortedWith(VariantDateComparator()))
    }
}
