/*
 * Title page layout: an id, plus a cover image URL and a list of calendar photo layouts, either of
 * which may be null.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName
import jp.co.pridavia.okuru.data.config.PreSignedUrl

data class TitlePageLayout(
  @SerializedName("id") val id: Int,
  @SerializedName("cover_image_url") @PreSignedUrl val coverImageUrl: String?,
  @SerializedName("photos") val photos: List<CalendarPhotoLayout>?
)
