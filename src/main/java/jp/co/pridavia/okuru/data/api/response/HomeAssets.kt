/*
 * Gson model grouping one Advertisement with three lists read from snake_case keys: top banners
 * (stored as topImageBanners), content banners and usage banner sections.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

data class HomeAssets(
        @SerializedName("advertisement")
        val advertisement: Advertisement,
        @SerializedName("top_banners")
        val topImageBanners: List<Banner>,
        @SerializedName("content_banners")
        val contentBanners: List<Banner>,
        @SerializedName("usage_banner_sections")
        val usageBannerSections: List<UsageBannerSection>
)
