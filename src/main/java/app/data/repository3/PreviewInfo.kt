package app.data.repository3

/**
 * One preview image: its full print URL plus its thumbnail, tagged by type.
 * Both URLs are nullable, so a preview may have no images.
 */
data class PreviewInfo(
    val type: PreviewType,
    val printImageUrl: String?,
    val printThumbnailImageUrl: String?
)
