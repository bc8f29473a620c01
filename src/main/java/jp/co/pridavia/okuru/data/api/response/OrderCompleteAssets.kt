/*
 * Gson model that wraps one banner, whose image URL and action target implement the BannerItem
 * properties.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

data class OrderCompleteAssets(
    @SerializedName("banner") val banner: Banner
) {
    data class Banner(
        @SerializedName("image_url") override val imageUrl: String,
        @SerializedName("action_target") override val actionTarget: String) : BannerItem
}
