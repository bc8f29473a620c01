/*
 * Removes one photo frame from a page by asking the layout source for a layout that fits the
 * remaining photos and applying it to the page. The caller builds it with the applier, the page
 * item, the frame to delete and a position, then invokes it from a coroutine. The call returns
 * DeleteResult.Empty on success.
 */
package app.ixritra.pagedetail.usecase

import app.marker.empty.IxriTraPageSpecs
import app.marker.empty.PhotoCountInfo
import app.marker.empty.ofDeletedPhoto
import app.ixritra.pagedetail.actions.PagePagerItem
import jp.co.pridavia.okuru.data.db.BookPageFrame

class DeletePhotoItemCoroutine(
        private val observer: PageLayoutApplier,
        private val pageState: PagePagerItem,
        private val frame: BookPageFrame,
        private val position: Int
) {

    /**
     * Any failure, including the require checks and an empty layout list, is returned as
     * DeleteResult.Failure instead of being thrown.
     */
    suspend operator fun invoke(): DeleteResult {
        return try {
            // A page with only one frame fails here, so every page keeps at least one photo.
            require(pageState.bookPage.photos.size > 1) {
                "これ以上削除することができません。"
            }
            val photo = frame.photo
            requireNotNull(photo) {
                "選択された画像にアセット情報がありません。"
            }
            val maskCount = PhotoCountInfo.ofDeletedPhoto(pageState.pageType.label, pageState.bookPage.photos, frame)
            val requestPayload = IxriTraPageSpecs(
                    1,
                    listOf(maskCount),
                    position
            )
            val layoutResponse = observer.ixriTraLayoutRepository.loadLayouts(false, requestPayload)
            val first = layoutResponse.ixriTraPageLayouts.first()
            // applyLayout drops the frame whose photo id matches and rebuilds the remaining frames
            // from this first layout.
            PageLayoutApplier.applyLayout(observer, pageState.bookPage.id, photo.id, first)
            DeleteResult.Empty
        } catch (error: Throwable) {
            DeleteResult.Failure(error)
        }
    }
}
