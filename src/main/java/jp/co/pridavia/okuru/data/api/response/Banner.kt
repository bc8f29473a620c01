/*
 * Implements BannerItem with an image URL marked PreSignedUrl and a nullable action target, and is
 * read through BannerJsonAdapterFactory.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import jp.co.pridavia.okuru.data.config.PreSignedUrl

@JsonAdapter(BannerJsonAdapterFactory::class)
data class Banner(
    @SerializedName("image_url")
    @field:PreSignedUrl
    override val imageUrl: String,
    @SerializedName("action_target")
    override val actionTarget: String?
) : BannerItem
