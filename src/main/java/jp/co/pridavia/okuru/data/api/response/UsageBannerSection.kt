package jp.co.pridavia.okuru.data.api.response

import f3.j.c.q.a
import f3.j.c.q.b
import jp.co.pridavia.okuru.data.config.PreSignedUrl

/**
 * Both fields are non-null, unlike TitlePageLayout's nullable URL.
 */
@a(UsageBannerSectionJsonAdapterFactory::class)
data class UsageBannerSection(
  @b("image_url") @PreSignedUrl val imageUrl: String,
  @b("usage_banner_assets") val usageBannerAssets: List<Banner>
)
