/*
 * Serializable Gson model of a calendar preview. It has a required front set of pages and an
 * optional back set, and each set holds image URLs marked @PreSignedUrls plus a list of
 * thumbnails.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import jp.co.pridavia.okuru.data.config.PreSignedUrls
import java.io.Serializable

data class CalendarPreview(
    val id: Int,
    val front: Pages,
    val back: Pages?
) : Serializable {

    data class Pages(
        @PreSignedUrls
        @SerializedName("image_urls")
        val imageUrls: List<String>,
        val thumbnails: List<Thumbnail>
    ) : Serializable

    /**
     * Thumbnails are read through ThumbnailJsonAdapterFactory; url may be null, but description
     * may not.
     */
    @JsonAdapter(ThumbnailJsonAdapterFactory::class)
    data class Thumbnail(
        val url: String?,
        val description: String
    ) : Serializable
}
