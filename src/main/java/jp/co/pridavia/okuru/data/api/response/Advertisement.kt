/*
 * Banner item read from JSON: its image URL is marked @PreSignedUrl, and its action target may be
 * null.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName
import jp.co.pridavia.okuru.data.config.PreSignedUrl

data class Advertisement(
        @SerializedName("image_url") @PreSignedUrl override val imageUrl: String,
        @SerializedName("action_target") override val actionTarget: String?
) : BannerItem
