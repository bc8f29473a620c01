/*
 * Works out how many landscape, portrait and square photos a page would hold after a change, so
 * the change can be checked before it is made. The first function adds the picked photos to the
 * page's frames, and the second takes off the one frame being deleted. Both keep the page type as
 * given.
 */
package app.marker.empty

import io.realm.RealmList
import jp.co.pridavia.okuru.data.db.BookPageFrame
import jp.co.pridavia.okuru.data.db.isLandScape
import jp.co.pridavia.okuru.data.db.isPortrait
import jp.co.pridavia.okuru.data.db.isSquare
import jp.co.pridavia.okuru.data.media.PhotoItem

// 写真を追加した時の情報を取得する
fun PhotoCountInfo.Companion.ofAddedPhotos(
        pageTypeString: String,
        photos: RealmList<BookPageFrame>,
        addItems: List<PhotoItem>): PhotoCountInfo {
    // Each orientation is summed on its own. For example, 2 landscape frames plus 1 landscape
    // photo picked give 3 landscape.
    return PhotoCountInfo(
            landscapePhotoCount = photos.count { it.isLandScape } + addItems.count { it.isLandscapePhoto },
            pageType = pageTypeString,
            portraitPhotoCount = photos.count { it.isPortrait } + addItems.count { it.isPortraitPhoto },
            squarePhotoCount = photos.count { it.isSquare } + addItems.count { it.isSquarePhoto }
    )
}

// 写真を削除した時の情報を取得する
fun PhotoCountInfo.Companion.ofDeletedPhoto(
        pageTypeString: String,
        photos: RealmList<BookPageFrame>,
        deleteItem: BookPageFrame): PhotoCountInfo {
    // The deleted frame lowers only its own orientation's count. For example, 3 portrait frames
    // with one portrait frame deleted give 2, and the other counts stay as they are.
    return PhotoCountInfo(
            landscapePhotoCount = photos.count { it.isLandScape } - (if (deleteItem.isLandScape) 1 else 0),
            pageType = pageTypeString,
            portraitPhotoCount = photos.count { it.isPortrait } - (if (deleteItem.isPortrait) 1 else 0),
            squarePhotoCount = photos.count { it.isSquare } - (if (deleteItem.isSquare) 1 else 0)
    )
}
