/*
 * Describes one product back entry that Gson decodes through ProductBackJsonAdapterFactory; of its
 * fields, only the thumbnail URL may be null.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(ProductBackJsonAdapterFactory::class)
data class ProductBack(
    val id: Int,
    val name: String,
    val description: String,
    @SerializedName("thumbnail_url") val thumbnailUrl: String?
)
