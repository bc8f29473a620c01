/*
 * Holds a gift preview made of a list of photo cards and one message card, each carrying a print
 * image URL and a thumbnail URL marked with PreSignedUrl. Photo cards are read through
 * PhotoCardJsonAdapterFactory, a RootJsonAdapterFactory given the single key "photo_card", while
 * message cards are read with plain field mapping.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import jp.co.pridavia.okuru.data.config.PreSignedUrl

data class AnniversaryGiftPreview(
    @SerializedName("photo_cards")
    val photoCards: List<PhotoCardData>,
    @SerializedName("message_card")
    val messageCard: MessageCardData
) {
    @JsonAdapter(PhotoCardJsonAdapterFactory::class)
    data class PhotoCardData(
        @field:SerializedName("print_image_url")
        @field:PreSignedUrl
        val printImageUrl: String,
        @field:SerializedName("print_thumbnail_image_url")
        @field:PreSignedUrl
        val printThumbnailImageUrl: String
    )

    data class MessageCardData(
        @SerializedName("print_image_url")
        @field:PreSignedUrl
        val printImageUrl: String,
        @SerializedName("print_thumbnail_image_url")
        @field:PreSignedUrl
        val printThumbnailImageUrl: String
    )

    class PhotoCardJsonAdapterFactory : RootJsonAdapterFactory("photo_card")
}
