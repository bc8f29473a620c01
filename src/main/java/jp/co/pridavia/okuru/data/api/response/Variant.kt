/*
 * Holds one product variant read from JSON: Gson maps each field by its SerializedName key and
 * builds the object through VariantJsonAdapterFactory.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(VariantJsonAdapterFactory::class)
data class Variant(
    @SerializedName("id")
    val id: Int,
    @SerializedName("product_slug")
    val productSlug: String,
    @SerializedName("product_name")
    val productName: String,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String
)
