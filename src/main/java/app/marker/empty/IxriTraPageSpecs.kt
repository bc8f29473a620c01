/*
 * Describes a book's page count, product and per-page photo counts, serialized by Gson under the
 * snake_case names. The create factory turns each page's photo list into a PhotoCountInfo through
 * toPhotoCountInfo and assembles them in page order.
 */
package app.marker.empty

import app.ixritra.pageedit.IxriTraPageLayout
import com.google.gson.annotations.SerializedName
import jp.co.pridavia.okuru.data.media.PhotoItem

/**
 * ブックの情報
 * ページ別の情報も含む
 */
data class IxriTraPageSpecs(
        // 総ページ数
        @SerializedName("page_count")
        private val pageCount: Int,
        // ページ別の情報
        @SerializedName("photo_count_infos")
        private val photoCountInfos: List<PhotoCountInfo>,
        // ブック種別
        @SerializedName("product_id")
        private val productId: Int
) {
    override fun toString(): String {
        // The trailing newline is part of the returned text.
        return "IxriTraPageSpecs(pageCount=$pageCount, photoCountInfos=$photoCountInfos, productId=$productId)\n"
    }

    companion object {
        fun create(
                productId: Int,
                pageCount: Int,
                photoCount: Int,
                cover :List<PhotoItem>,
                start: List<PhotoItem>? = listOf(),
                sortedMiddlesList: List<List<PhotoItem>>,
                index: List<PhotoItem>? = null,
                end: List<PhotoItem>? = listOf()) : IxriTraPageSpecs {
            // Entries follow cover, start, middle pages, index, end; pageCount only sizes the
            // initial capacity.
            val photoCountInfos = buildList<PhotoCountInfo>(pageCount) {
                addIfNotNull(cover.toPhotoCountInfo(IxriTraPageLayout.COVER))
                // Start and end default to empty lists, which still yield all-zero entries, while
                // index defaults to null.
                addIfNotNull(start?.toPhotoCountInfo(IxriTraPageLayout.START))
                // Only the first photoCount lists of sortedMiddlesList are used, so it needs at
                // least that many or indexing throws.
                addAll((0 until photoCount).map { sortedMiddlesList[it].toPhotoCountInfo(IxriTraPageLayout.MIDDLE) })
                addIfNotNull(index?.toPhotoCountInfo(IxriTraPageLayout.INDEX))
                addIfNotNull(end?.toPhotoCountInfo(IxriTraPageLayout.END))
            }
            return IxriTraPageSpecs(pageCount, photoCountInfos, productId)
        }

        fun List<PhotoItem>.toPhotoCountInfo(pageLayout: IxriTraPageLayout): PhotoCountInfo {
            return PhotoCountInfo(
                    landscapePhotoCount = this.count { it.isLandscapePhoto },
                    pageType =  pageLayout.label,
                    portraitPhotoCount = this.count { it.isPortraitPhoto },
                    squarePhotoCount = this.count { it.isSquarePhoto }
            )
        }
    }
}
