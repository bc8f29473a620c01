package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Same Cover type as FenleNoCovers, read from a different key.
 */
data class PhotoCardFrontCovers(
    @SerializedName("photo_card_front_covers") val covers: List<Cover>
)
