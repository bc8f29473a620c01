/*
 * Callback that overwrites the repository's slugs, even with null, and then forwards the same list
 * to the wrapped callback.
 */
package app.common.event

import jp.co.pridavia.okuru.data.api.response.ProductSlugs

class ProductSlugsUpdater(val repository: ProductRepository, val callback: ((List<ProductSlugs.ProductSlug>?) -> Unit)) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        p1 as List<ProductSlugs.ProductSlug>?
        repository.productSlugs = p1
        callback(p1)
    }
}
