/*
 * Holds the landscape, portrait and square photo counts for one page type, serialized by Gson
 * under snake_case names. Instances are built per page by IxriTraPageSpecs.
 */
package app.marker.empty

import com.google.gson.annotations.SerializedName

/**
 * ページ単位の写真枚数の情報
 */
data class PhotoCountInfo(
        // ページに含まれる横写真の数
        @SerializedName("landscape_photo_count")
        private val landscapePhotoCount: Int,
        // ページの種別
        @SerializedName("page_type")
        private val pageType: String,
        // ページに含まれる縦写真の数
        @SerializedName("portrait_photo_count")
        private val portraitPhotoCount: Int,
        // ページに含まれる正方形写真の数
        @SerializedName("square_photo_count")
        private val squarePhotoCount: Int,


) {
    /**
     * Unlike the counts, pageType is wrapped in single quotes in the output.
     */
    override fun toString(): String {
        return "PhotoCountInfo(landscapePhotoCount=$landscapePhotoCount, pageType='$pageType', portraitPhotoCount=$portraitPhotoCount, squarePhotoCount=$squarePhotoCount)"
    }

    // ofAddedPhotos and ofDeletedPhoto, which read the book's frames, are in PhotoCountInfoFrames.kt.
    companion object
}
