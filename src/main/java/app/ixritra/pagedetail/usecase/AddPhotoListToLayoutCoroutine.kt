/*
 * Adds a list of photos to one page. It builds a count info from the page type's label, the page's
 * current photos and the new photos, then asks the layout repository for layouts matching that
 * single spec. The first layout returned is written into the page through
 * IxriTraLayoutUseCase.applyLayoutToPage. Any thrown error is returned as UseCaseResult.Error
 * instead of propagating.
 */
package app.ixritra.pagedetail.usecase

import app.ixritra.pagedetail.actions.PagePagerItem
import app.marker.empty.IxriTraPageSpecs
import app.marker.empty.PhotoCountInfo
import app.marker.empty.ofAddedPhotos
import jp.co.pridavia.okuru.data.media.PhotoItem

class AddPhotoListToLayoutCoroutine(
    private val useCase: IxriTraLayoutUseCase,
    private val request: PagePagerItem,
    private val photoItems: List<PhotoItem>,
    private val index: Int
) {
    suspend operator fun invoke(): UseCaseResult {
        return try {
            // フォトブックのレイアウトを更新
            val countInfo = PhotoCountInfo.ofAddedPhotos(
                request.pageType.label,
                request.bookPage.photos,
                photoItems
            )
            // The spec holds exactly one count info, and the given index is passed through
            // unchanged.
            val specs = IxriTraPageSpecs(
                1,
                listOf(countInfo),
                index
            )
            val newLayouts = useCase.ixriTraLayoutRepository.loadLayouts(
                false,
                specs
            )
            // If no layout comes back, first() throws, and the catch below turns that into Error.
            newLayouts.ixriTraPageLayouts.first()
                .let {
                    IxriTraLayoutUseCase.applyLayoutToPage(
                        useCase,
                        request.bookPage.id,
                        photoItems,
                        it
                    )
                }
            UseCaseResult.Success
        } catch (e: Throwable) {
            UseCaseResult.Error(e)
        }
    }
}
