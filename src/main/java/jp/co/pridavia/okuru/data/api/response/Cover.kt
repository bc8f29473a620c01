/*
 * Cover image record that Gson reads through CoverJsonAdapterFactory, holding an id and two image
 * URLs, both marked PreSignedUrl.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import jp.co.pridavia.okuru.data.config.PreSignedUrl

@JsonAdapter(CoverJsonAdapterFactory::class)
data class Cover(
    @SerializedName("id")
    val id: Int,
    @SerializedName("original_image_url")
    @PreSignedUrl
    val originalImageUrl: String,
    @SerializedName("thumbnail_image_url")
    @PreSignedUrl
    val thumbnailImageUrl: String
)
