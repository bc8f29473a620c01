/*
 * Decodes a "products" array of id and slug pairs, where each entry may arrive wrapped in a
 * "product" key.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import jp.co.pridavia.okuru.data.config.ProductType

data class ProductSlugs(
    @SerializedName("products")
    val productSlugs: List<ProductSlug>
) {
    @JsonAdapter(ProductSlugJsonAdapterFactory::class)
    data class ProductSlug(
        @SerializedName("id")
        val id: Int,
        @SerializedName("slug")
        val slug: String
    ) {
        /**
         * Looks up the type by slug through ProductType.find, and the result is nullable.
         */
        fun type(): ProductType? {
            return ProductType.find(slug)
        }
    }
}
