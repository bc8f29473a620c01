package app.marker.empty

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import jp.co.pridavia.okuru.data.db.BookPageFrame
import jp.co.pridavia.okuru.data.db.isLandScape
import jp.co.pridavia.okuru.data.db.isPortrait
import jp.co.pridavia.okuru.data.db.isSquare
import jp.co.pridavia.okuru.data.media.PhotoItem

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
    override fun toString(): String {
        return "PhotoCountInfo(landscapePhotoCount=$landscapePhotoCount, pageType='$pageType', portraitPhotoCount=$portraitPhotoCount, squarePhotoCount=$squarePhotoCount)"
    }

    companion object {
        // 写真を追加した時の情報を取得する
        fun ofAddedPhotos(
                pageTypeString: String,
                photos: RealmList<BookPageFrame>,
                addItems: List<PhotoItem>): PhotoCountInfo {
            // Counts the frames already on the page plus the added items, per orientation, e.g. 2
            // landscape frames and 1 landscape item give 3. No check is made whether an added item
            // is already among the frames.
            return PhotoCountInfo(
                    landscapePhotoCount = photos.count { it.isLandScape } + addItems.count { it.isLandscapePhoto },
                    pageType = pageTypeString,
                    portraitPhotoCount = photos.count { it.isPortrait } + addItems.count { it.isPortraitPhoto },
                    squarePhotoCount = photos.count { it.isSquare } + addItems.count { it.isSquarePhoto }
            )
        }

        // 写真を削除した時の情報を取得する
        fun ofDeletedPhoto(
                pageTypeString: String,
                photos: RealmList<BookPageFrame>,
                deleteItem: BookPageFrame): PhotoCountInfo {
            // Expects photos to still contain deleteItem and gives the counts after its removal,
            // e.g. 3 square frames and a square deleteItem give 2. Only the categories deleteItem
            // matches are lowered, by one each.
            return PhotoCountInfo(
                    landscapePhotoCount = photos.count { it.isLandScape } - (if (deleteItem.isLandScape) 1 else 0),
                    pageType = pageTypeString,
                    portraitPhotoCount = photos.count { it.isPortrait } - (if (deleteItem.isPortrait) 1 else 0),
                    squarePhotoCount = photos.count { it.isSquare } - (if (deleteItem.isSquare) 1 else 0)
            )
        }
    }
}
