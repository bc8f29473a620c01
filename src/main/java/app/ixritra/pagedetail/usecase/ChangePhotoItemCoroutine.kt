/*
 * Swaps the photo in one page frame for a new photo item through IxriTraPageEditor. For INDEX
 * pages it also refreshes the page's subtitles. Any failure, including a frame with no photo,
 * comes back as PageResult.Failure. Success gives PageResult.Empty.
 */
package app.ixritra.pagedetail.usecase

import app.ixritra.pagedetail.actions.PagePagerItem
import app.ixritra.pageedit.IxriTraPageLayout
import jp.co.pridavia.okuru.data.db.BookPageFrame
import jp.co.pridavia.okuru.data.media.PhotoItem

class ChangePhotoItemCoroutine(
    private val useCase: IxriTraPageEditor,
    private val frame: BookPageFrame,
    private val request: PagePagerItem,
    private val photoItem: PhotoItem
) {

    operator fun invoke(): PageResult {
        return try {
            // A frame without a photo has no id to replace, so this throws and ends up as Failure.
            val photo = frame.photo
                ?: throw IllegalArgumentException("選択された画像にアセット情報がありません。")
            IxriTraPageEditor.replacePhoto(
                useCase,
                request.bookPage.id,
                photo.id,
                photoItem
            )
            // This runs only after the replacement has succeeded, and other page types skip it.
            if (request.pageType == IxriTraPageLayout.INDEX) {
                IxriTraPageEditor.refreshPageSubtitles(useCase, request.bookPage.id)
            }

            PageResult.Empty
        } catch (t: Throwable) {
            PageResult.Failure(t)
        }

    }
}
