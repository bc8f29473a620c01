/*
 * Caches product slugs fetched from OkuruApi and maps product types to slug ids.
 * fetchOrGetProductSlugs serves the cache or fetches and stores a non-null result. findProductIds
 * reads the cache directly, so slugs must be loaded first.
 */
package app.common.event

import android.annotation.SuppressLint
import app.data.repository.OkuruApi
import io.reactivex.android.schedulers.AndroidSchedulers
import jp.co.pridavia.okuru.data.api.response.ProductSlugs.ProductSlug
import jp.co.pridavia.okuru.data.config.ProductType
import io.reactivex.schedulers.Schedulers

class ProductRepository(val api: OkuruApi) {

    /**
     * Null until a fetch succeeds or a caller assigns it; findProductIds throws while it is null.
     */
    var productSlugs: List<ProductSlug>? = null

    fun findProductIds(productTypes: List<ProductType>): List<Int> {
        val productList = mutableListOf<Int>()
        // Each type takes the id of the first matching slug; unmatched types or null ids are
        // skipped, so three types with one unmatched yield two ids in input order.
        productTypes.forEach { type ->
            productSlugs!!.firstOrNull { type == it.type() }?.id?.let { productList.add(it) }
        }
        return productList
    }

    /** Hands over the slugs already fetched, or fetches them first (and keeps them when they come). */
    fun fetchOrGetProductSlugs(callback: ((List<ProductSlug>?) -> Unit)) {
        productSlugs?.let {
            callback(it)
            return
        }
        fetchProductSlugs { slugs ->
            if (slugs != null) productSlugs = slugs
            callback(slugs)
        }
    }

    @SuppressLint("CheckResult")
    fun fetchProductSlugs(callback: ((List<ProductSlug>?) -> Unit)) {
        // Requests run on the IO scheduler and call back on the main thread; any error reports
        // null, and the subscription is not kept, so it cannot be disposed.
        api.getProductSlugs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { t1, t2 ->
                    if (t1 != null) callback(t1.productSlugs) else
                        callback(null)
                }
    }

}
