/*
 * Declares the suspending product lookups. Each returns a Result that carries either the typed
 * response or a failure. Every call takes an integer product id except getProductInfos, which
 * starts from a category id.
 */
package app.data.repository3

import jp.co.pridavia.okuru.data.api.response.BoolResult
import jp.co.pridavia.okuru.data.api.response.CalendarLayout
import jp.co.pridavia.okuru.data.api.response.ProductBacks
import jp.co.pridavia.okuru.data.api.response.ProductFrontMaskCount
import jp.co.pridavia.okuru.data.api.response.ProductFronts
import jp.co.pridavia.okuru.data.api.response.ProductVariations

interface ProductRepository {
    suspend fun getFrontMaskCount(
        productId: Int,
        productFrontId: Int,
        startMonth: String
    ): Result<ProductFrontMaskCount>

    suspend fun getVariations(productId: Int): Result<ProductVariations>

    /**
     * convId is nullable, so callers may leave it out. The answer comes back as a list of
     * ProductInfo groups.
     */
    suspend fun getProductInfos(
        categoryId: String,
        convId: String?
    ): Result<List<ProductInfo>>

    suspend fun updateStatus(productId: Int, productBackId: Int?): Result<BoolResult>

    /**
     * Needs the product, back and variation ids together. The variation id is a string, while the
     * other two are integers.
     */
    suspend fun getCalendarLayout(
        productId: Int,
        productBackId: Int,
        productVariationId: String
    ): Result<CalendarLayout>

    suspend fun getFronts(productId: Int): Result<ProductFronts>

    suspend fun getBacks(productId: Int, productVariationId: String): Result<ProductBacks>
}
