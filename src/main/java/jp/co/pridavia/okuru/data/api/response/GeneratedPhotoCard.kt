/*
 * Gson model holding the IdResult found under the response's "photo_card" key.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

data class GeneratedPhotoCard(
        @SerializedName("photo_card")
        val photoCard: IdResult
)
