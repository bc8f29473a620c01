/*
 * Gson reads the canvas preview response as a list of canvases plus an optional message card, each
 * with print and thumbnail URLs declared non-null.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import jp.co.pridavia.okuru.data.config.PreSignedUrl

data class PhotoCanvasesPreview(
    @SerializedName("photo_canvases")
    val photoCanvases: List<FenleNoPreview>,
    @SerializedName("message_card")
    val messageCard: MessageCardPreview?
) {
    /**
     * Unlike the gift preview element, both URLs here are declared non-null and both carry
     * PreSignedUrl, and each element is read through the nested factory.
     */
    @JsonAdapter(FenleNoJsonAdapterFactory::class)
    data class FenleNoPreview(
        @SerializedName("print_image_url")
        @PreSignedUrl val printImageUrl: String,
        @SerializedName("print_thumbnail_image_url")
        @PreSignedUrl val printThumbnailImageUrl: String
    )

    /**
     * Has no JsonAdapter annotation, so Gson picks the adapter for the message card the usual way.
     */
    data class MessageCardPreview(
        @SerializedName("print_image_url")
        @PreSignedUrl val printImageUrl: String,
        @SerializedName("print_thumbnail_image_url")
        @PreSignedUrl val printThumbnailImageUrl: String
    )

    /**
     * Same "photo_canvas" argument as the factory in FenleNoGiftPreview, kept as its own
     * nested class.
     */
    class FenleNoJsonAdapterFactory : RootJsonAdapterFactory("photo_canvas")
}
