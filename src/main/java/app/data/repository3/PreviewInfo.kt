package app.data.repository3

/**
 * Both URLs are nullable, so a preview may have no images.
 */
data class PreviewInfo(
    val type: PreviewType,
    val printImageUrl: String?,
    val printThumbnailImageUrl: String?
)
