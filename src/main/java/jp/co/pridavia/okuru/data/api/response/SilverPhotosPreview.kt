/*
 * Models a response listing silver photo prints and an optional message card, each with a print
 * image URL and a thumbnail URL. Gson maps the snake_case JSON keys onto the fields, and each
 * photo entry is read through a RootJsonAdapterFactory given the "silver_photo" key.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.realm.internal.Keep
import jp.co.pridavia.okuru.data.config.PreSignedUrl

@Keep
data class SilverPhotosPreview(
  @SerializedName("silver_photos") val silverPhotos: List<SilverPhotosData>,
  @SerializedName("message_card") val messageCard: MessageCardData? = null
) {
  class SilverPhotoJsonAdapterFactory : RootJsonAdapterFactory("silver_photo")

  @JsonAdapter(SilverPhotoJsonAdapterFactory::class)
  data class SilverPhotosData(
    @SerializedName("print_image_url") @PreSignedUrl val printImageUrl: String,
    @SerializedName("print_thumbnail_image_url") @PreSignedUrl val printThumbnailImageUrl: String
  )

  data class MessageCardData(
    @SerializedName("print_image_url") @PreSignedUrl val printImageUrl: String,
    @SerializedName("print_thumbnail_image_url") @PreSignedUrl val printThumbnailImageUrl: String
  )
}
