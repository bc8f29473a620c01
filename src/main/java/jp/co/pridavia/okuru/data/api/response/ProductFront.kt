/*
 * Describes one product front decoded by Gson. The attached factory accepts the object either bare
 * or wrapped under a "product_front" key, and Serializable lets it be passed whole between
 * components.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import jp.co.pridavia.okuru.data.config.PreSignedUrls

@JsonAdapter(ProductFrontJsonAdapterFactory::class)
data class ProductFront(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("image_urls")
    @PreSignedUrls
    val imageUrls: List<String>,
    @SerializedName("thumbnail_urls")
    val thumbnailUrls: List<String>,
) : Serializable {
}
