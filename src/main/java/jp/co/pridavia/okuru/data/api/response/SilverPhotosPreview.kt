package jp.co.pridavia.okuru.data.api.response

import f3.j.c.q.a
import f3.j.c.q.b
import io.realm.internal.Keep
import jp.co.pridavia.okuru.data.config.PreSignedUrl

/**
 * messageCard defaults to null, so a payload without it still builds; silverPhotos has no default
 * and must be given.
 */
@Keep
data class SilverPhotosPreview(
  @b("silver_photos") val silverPhotos: List<SilverPhotosData>,
  @b("message_card") val messageCard: MessageCardData? = null
) {
  class SilverPhotoJsonAdapterFactory : RootJsonAdapterFactory("silver_photo")

  /**
   * Only SilverPhotosData carries this factory; MessageCardData, with identical fields, does not.
   */
  @a(SilverPhotoJsonAdapterFactory::class)
  data class SilverPhotosData(
    @b("print_image_url") @PreSignedUrl val printImageUrl: String,
    @b("print_thumbnail_image_url") @PreSignedUrl val printThumbnailImageUrl: String
  )

  data class MessageCardData(
    @b("print_image_url") @PreSignedUrl val printImageUrl: String,
    @b("print_thumbnail_image_url") @PreSignedUrl val printThumbnailImageUrl: String
  )
}
