/*
 * Gson model of one photo slot in a calendar layout. It holds the slot's id, an optional mask
 * image URL marked @PreSignedUrl, and its LayoutRect position, and it is read through
 * PhotoJsonAdapterFactory.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import jp.co.pridavia.okuru.data.config.PreSignedUrl
import jp.co.pridavia.okuru.data.view.LayoutRect

@JsonAdapter(PhotoJsonAdapterFactory::class)
data class CalendarPhotoLayout(
    @SerializedName("id")
    val id: Int,
    @SerializedName("mask_image_url")
    @PreSignedUrl
    val maskImageUrl: String?,
    @SerializedName("rect")
    val rect: LayoutRect
)
