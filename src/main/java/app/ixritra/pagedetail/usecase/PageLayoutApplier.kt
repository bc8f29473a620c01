/*
 * Holds the layout source and edit payload used by deletion, and applies a chosen layout to one
 * page of the payload's first ixriTra entry. applyLayout sets the page's layout id and removes the
 * frame holding the target photo. It then rebuilds the frames from the layout masks, using the
 * remaining asset ids in order, merges any layout texts and updates subtitles across the entry.
 */
package app.ixritra.pagedetail.usecase

import app.data.repository3.IxriTraLayoutSource
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.data.api.response.IxriTraPageLayouts
import jp.co.pridavia.okuru.data.api.response.toBookText
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class PageLayoutApplier(
    val ixriTraLayoutRepository: IxriTraLayoutSource,
    val savedProductPayload: EditPayload,
    val coroutineContext: CoroutineContext = Dispatchers.IO
) {

    companion object {
        fun applyLayout(
            observer: PageLayoutApplier,
            pageId: String,
            targetPhotoId: String,
            layout: IxriTraPageLayouts.IxriTraPageLayout
        ) {
            val payload = observer.savedProductPayload
            // Every check up to the page lookup throws before the page is changed.
            require(payload is EditPayload.GiftEditPayload)
            val ixriTra = requireNotNull(payload.gift?.ixriTra?.firstOrNull())
            val page = ixriTra.bookPage.firstOrNull { it.id == pageId }
            requireNotNull(page)
            page.ixriTraPageLayoutId = layout.ixriTraPageLayout.id
            val firstOrNull = page.photos.firstOrNull { it.photo?.id == targetPhotoId }
            page.photos.remove(firstOrNull)
            page.replaceBooKPageFrames(
                layout.ixriTraPageLayout.masks,
                page.photos.map { it.photo?.assetId }
            )
            layout.ixriTraPageLayout.texts?.let { texts ->
                page.mergeBookTextLayoutData(texts.map { it.toBookText() })
            }
            ixriTra.updateSubtitleTextsByCreationDate()
        }
    }
}
