/*
 * Swaps the photo assets held in two slots of one page inside the saved gift edit payload. The
 * payload is changed in place and nothing is returned.
 */
package app.ixritra.pagedetail.usecase

import app.order.payload.EditPayload
import app.ixritra.pagedetail.actions.PagePagerItem

/**
 * ページ内の 2 枚の写真の配置を入れ替える
 */
class SwapIxriTraPageLayoutCoroutine internal constructor(
    private val pageState: SavedPayloadContext,
    private val input: PagePagerItem,
    private val firstPhotoId: String,
    private val secondPhotoId: String,
) {

    /**
     * Requires the payload to be a GiftEditPayload and the page to exist in the first ixriTra
     * entry; otherwise it throws IllegalArgumentException.
     */
    operator fun invoke() {
        val pageId = input.bookPage.id

        val payload = pageState.payload
        require(payload is EditPayload.GiftEditPayload)

        val ixriTraPage = requireNotNull(
            payload.gift?.ixriTra
                ?.first()
                ?.bookPage
                ?.firstOrNull { it.id == pageId }
        )

        // indexOfFirst returns -1 when no slot has the id, which makes the lookups below throw.
        val indexPhotoFirst =
            ixriTraPage.photos.indexOfFirst { it.photo?.id == firstPhotoId }
        val indexPhotoSecond =
            ixriTraPage.photos.indexOfFirst { it.photo?.id == secondPhotoId }

        // Keeps the first asset before it is overwritten, so slots holding A and B end up holding
        // B and A.
        val asset1 = ixriTraPage.photos[indexPhotoFirst]?.photo
        ixriTraPage.photos[indexPhotoFirst]?.photo = ixriTraPage.photos[indexPhotoSecond]?.photo
        ixriTraPage.photos[indexPhotoSecond]?.photo = asset1
    }
}
