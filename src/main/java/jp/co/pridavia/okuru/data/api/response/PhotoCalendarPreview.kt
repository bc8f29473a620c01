/*
 * Holds the Serializable preview response with an optional photo calendar and an optional message
 * card, mapped from JSON by Gson field names.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import jp.co.pridavia.okuru.data.config.PreSignedUrl

data class PhotoCalendarPreview(

    @SerializedName("photo_calendar")
    val photoCalendar: CalendarPreview?,

    @SerializedName("message_card")
    val messageCard: MessageCard?,
) : Serializable {
    /**
     * Both print image URLs are nullable and carry the PreSignedUrl annotation.
     */
    data class MessageCard(
        @PreSignedUrl
        @SerializedName("print_image_url")
        val printImageUrl: String?,

        @PreSignedUrl
        @SerializedName("print_thumbnail_image_url")
        val printThumbnailImageUrl: String?,
    ) : Serializable
}
