/*
 * Holds the layout repository, the edit payload and a coroutine context. applyLayoutToPage writes
 * a fetched layout into the matching page of the first book in the payload's gift. The page's
 * existing photos become selected items and the new photo items are appended after them. The
 * frames are then rebuilt from the layout's masks, the layout texts are merged in, and the book's
 * subtitles are updated by creation date. Everything is changed in place inside the shared
 * EditPayload.
 */
package app.ixritra.pagedetail.usecase

import app.order.payload.EditPayload
import app.data.repository3.IxriTraLayoutSource
import jp.co.pridavia.okuru.data.api.response.IxriTraPageLayouts
import jp.co.pridavia.okuru.data.api.response.toBookText
import jp.co.pridavia.okuru.data.api.response.toSelectedItem
import jp.co.pridavia.okuru.data.db.orientationToInt
import jp.co.pridavia.okuru.data.media.PhotoItem
import app.util.shapeType
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class IxriTraLayoutUseCase(
    val ixriTraLayoutRepository: IxriTraLayoutSource,
    val payload: EditPayload,
    val coroutineContext: CoroutineContext = Dispatchers.IO,
) {

    companion object {
        fun applyLayoutToPage(
            useCase: IxriTraLayoutUseCase, pageId: String, photoItems: List<PhotoItem>,
            layout: IxriTraPageLayouts.IxriTraPageLayout
        ) {
            val giftEditPayload = useCase.payload
            // Throws IllegalArgumentException for any other payload kind, and smart-casts the
            // payload so gift can be read.
            require(giftEditPayload is EditPayload.GiftEditPayload)
            // Only the first book is edited. A null gift or a null or empty book list throws.
            val book = giftEditPayload.gift?.ixriTra?.firstOrNull() ?: throw IllegalArgumentException("Required value was null.")
            val page =
                book.bookPage.firstOrNull { it.id == pageId } ?: throw IllegalArgumentException("Required value was null.")
            val photos = page.photos
            // ここでの写真併せ
            // 参照渡しと、再代入があるので注意
            val slots = photos.map { bookPageFrame ->
                val selectedItem = bookPageFrame.photo
                    ?.assetId
                    ?.also {
                        // This changes the assetId object itself, and the frame still holds that
                        // same object.
                        it.shapeType = bookPageFrame.orientationToInt()
                    }
                selectedItem
            }
            // 取得したレイアウトをセット
            page.ixriTraPageLayoutId = layout.ixriTraPageLayout.id

            // Existing slots come first, then the new photos. Two current frames and three new
            // photos give five entries in that order.
            page.replaceBooKPageFrames(
                layout.ixriTraPageLayout.masks, slots + photoItems
                    .map { p ->
                        p.toSelectedItem().apply {
                            shapeType = p.shapeType
                        }
                    }
            )
            // When the layout has no texts, the page's text is left as it is.
            layout.ixriTraPageLayout.texts?.let { texts ->
                page.mergeBookTextLayoutData(
                    texts.map { it.toBookText() }
                )
            }
            // This runs over the whole book after the page change.
            book.updateSubtitleTextsByCreationDate()
        }

    }
}
