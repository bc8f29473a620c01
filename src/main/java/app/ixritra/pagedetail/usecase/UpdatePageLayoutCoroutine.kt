/*
 * Applies a chosen layout to one page in place. It finds the page by id in the first book of the
 * gift payload, sets its layout id, rebuilds its frames from the layout's masks using only the
 * page's current photos, and merges the layout's texts. Unlike applyLayoutToPage, it adds no
 * photos and does not update subtitles. Errors are thrown to the caller, not wrapped.
 */
package app.ixritra.pagedetail.usecase

import app.ixritra.pagedetail.actions.PagePagerItem
import jp.co.pridavia.okuru.data.api.response.IxriTraPageLayouts
import jp.co.pridavia.okuru.data.api.response.toBookText
import jp.co.pridavia.okuru.data.db.orientationToInt
import app.order.payload.EditPayload

class UpdatePageLayoutCoroutine(
    private val useCase: PageUseCaseContext,
    private val request: PagePagerItem,
    private val layout: IxriTraPageLayouts.IxriTraPageLayout
) {
    operator fun invoke() {
        val pageId = request.bookPage.id
        val giftEditPayload = useCase.payload
        // A payload that is not a gift edit payload throws IllegalArgumentException.
        require(giftEditPayload is EditPayload.GiftEditPayload)
        // Any null step along the chain, or no page with a matching id, throws.
        val page =
            giftEditPayload.gift?.ixriTra?.firstOrNull()?.bookPage?.firstOrNull { it.id == pageId }
                ?: throw IllegalArgumentException("Required value was null.")
        page.ixriTraPageLayoutId = layout.ixriTraPageLayout.id
        // Each frame's asset id takes its shapeType from the frame's orientation before reuse, and
        // frames without a photo give null entries.
        page.replaceBooKPageFrames(
            layout.ixriTraPageLayout.masks, page.photos
                .map { bookPageFrame ->
                    val selectedItem = bookPageFrame.photo
                        ?.assetId
                        ?.also {
                            it.shapeType = bookPageFrame.orientationToInt()
                        }
                    selectedItem
                }
        )
        layout.ixriTraPageLayout.texts?.let { texts ->
            page.mergeBookTextLayoutData(
                texts.map { it.toBookText() }
            )
        }
    }
}
