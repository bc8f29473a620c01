/*
 * Callback that stores a slug list in the repository, ignoring null so an existing cache survives.
 */
package app.common.event

import jp.co.pridavia.okuru.data.api.response.ProductSlugs.ProductSlug

class ProductSlugsAssigner(val repository: ProductRepository) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        p1 as List<ProductSlug>?
        p1?.let { repository.productSlugs = it }
    }
}
