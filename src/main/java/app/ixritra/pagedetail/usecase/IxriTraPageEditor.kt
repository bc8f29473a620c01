/*
 * Edits the first ixriTra entry of a gift edit payload in place. One operation swaps the image in
 * a page's frame. The other sorts a page's photos by creation date and writes their dates into its
 * normal texts. Construction throws for any other payload type or a missing entry. Both operations
 * are companion functions that take the editor, find the page by id and throw
 * IllegalArgumentException when it is absent.
 */
package app.ixritra.pagedetail.usecase

import app.order.payload.EditPayload
import jp.co.pridavia.okuru.util.extension.convert
import jp.co.pridavia.okuru.data.api.response.toSelectedItem
import jp.co.pridavia.okuru.data.db.BookPageAsset
import jp.co.pridavia.okuru.data.media.PhotoItem
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class IxriTraPageEditor(private val savedProductPayload: EditPayload,
                          val coroutineContext: CoroutineContext = Dispatchers.IO) {
    init {
        require(savedProductPayload is EditPayload.GiftEditPayload)
    }

    /**
     * Runs after the init check, so the cast cannot fail; it throws if gift or its ixriTra list is
     * null or empty.
     */
    private val ixriTra = requireNotNull((savedProductPayload as EditPayload.GiftEditPayload).gift?.ixriTra?.firstOrNull())

    companion object {
        fun replacePhoto(ixriTraPageEditor: IxriTraPageEditor,
                         pageId: String,
                         photoId: String,
                         item: PhotoItem) {
            val pageTarget = ixriTraPageEditor.ixriTra.bookPage.find { it.id == pageId }
            require(pageTarget != null) {
                "bookpage: target id=$pageId not found. pages=${ixriTraPageEditor.ixriTra.bookPage.map { it.id }}"
            }
            // If no frame holds that photo id, nothing is replaced, but subtitles are still
            // updated.
            val frame = pageTarget.photos.firstOrNull { it.photo?.id == photoId }
            frame?.run {
                photo = BookPageAsset().apply {
                    assetId = item.toSelectedItem()
                    originalImageHeight = item.height
                    originalImageWidth = item.width
                }
            }
            ixriTraPageEditor.ixriTra.updateSubtitleTextsByCreationDate()
        }

        fun refreshPageSubtitles(
            ixriTraPageEditor: IxriTraPageEditor, pageId: String
        ) {
            val pageTarget = ixriTraPageEditor.ixriTra.bookPage.find { it.id == pageId }
            require(pageTarget != null) {
                "bookpage: target id=$pageId not found. pages=${ixriTraPageEditor.ixriTra.bookPage.map { it.id }}"
            }
            // Reorder the page's photos by creation date and write their dates into the normal texts
            val selectItems = pageTarget.photos.mapNotNull { it.photo }.sortedWith(CreationDateComparator())
            val printItems = selectItems.mapNotNull {
                it.creationDate?.convert("yyyy.M.d")
            }
            // zip pairs by index and stops at the shorter list: with frames [p1, empty, p3], the
            // two sorted photos go into the first two frames and the third frame is not changed.
            pageTarget.photos.zip(selectItems).forEach {
                it.first.photo = it.second
            }
            // Photos without a creation date give no text, so later dates move forward and extra
            // normal texts keep their old body.
            pageTarget.texts.filter { it.textType == "normal" }.zip(printItems).forEach {
                it.first.body = it.second
            }
        }
    }
}
