package app.data.repository3

/**
 * One preview image: its full print URL plus its thumbnail, tagged by type.
 */
data class PreviewInfo(
    val type: PreviewType,
    val printImageUrl: String,
    val printThumbnailImageUrl: String
)
