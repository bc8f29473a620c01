/*
 * A banner section with one image URL and its list of banner assets, parsed by Gson through
 * UsageBannerSectionJsonAdapterFactory.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import jp.co.pridavia.okuru.data.config.PreSignedUrl

@JsonAdapter(UsageBannerSectionJsonAdapterFactory::class)
data class UsageBannerSection(
  @SerializedName("image_url") @PreSignedUrl val imageUrl: String,
  @SerializedName("usage_banner_assets") val usageBannerAssets: List<Banner>
)
