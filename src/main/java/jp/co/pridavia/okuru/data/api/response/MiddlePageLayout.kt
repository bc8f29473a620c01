/*
 * Layout for one month's page, parsed through PageJsonAdapterFactory: an id, an optional cover
 * image URL carrying the PreSignedUrl marker, and its list of CalendarPhotoLayout entries.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import jp.co.pridavia.okuru.data.config.PreSignedUrl

@JsonAdapter(PageJsonAdapterFactory::class)
data class MiddlePageLayout(
    @SerializedName("id")
    val id: Int,
    @SerializedName("month")
    val month: String,
    @SerializedName("cover_image_url")
    @PreSignedUrl
    val coverImageUrl: String?,
    @SerializedName("photos")
    val photos: List<CalendarPhotoLayout>
)
