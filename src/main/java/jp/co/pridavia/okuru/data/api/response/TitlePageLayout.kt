package jp.co.pridavia.okuru.data.api.response

import f3.j.c.q.b
import jp.co.pridavia.okuru.data.config.PreSignedUrl

/**
 * Both coverImageUrl and photos may be null and need handling by callers.
 */
data class TitlePageLayout(
  @b("id") val id: Int,
  @b("cover_image_url") @PreSignedUrl val coverImageUrl: String?,
  @b("photos") val photos: List<CalendarPhotoLayout>?
)
