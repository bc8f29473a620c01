/*
 * Loads the layouts for one page from the use case's source, using the page number, the page
 * type's label and the page's photo count. Each loaded layout is mapped to a selectable item with
 * its id and thumbnail url. Any throwable, cancellation included, is caught and becomes
 * LayoutsResult.Error, and Empty is never produced here.
 */
package app.ixritra.pagedetail.usecase

import app.ixritra.pagedetail.actions.PagePagerItem

class LayoutsInvokeContinuation(
    private val useCase: GetSelectablePageIxriTraLayouts,
    private val params: PagePagerItem,
    private val pageNumber: Int
) {

    suspend operator fun invoke(): LayoutsResult {
        return try {
            val pattern =
                useCase.ixriTraLayoutRepository.loadLayoutsForBook(
                    pageNumber,
                    params.pageType.label, params.bookPage.photos.size
                )

            val layouts = pattern.ixriTraPageLayouts
                .map { layout ->
                    SelectableLayoutItem(
                        id = layout.ixriTraPageLayout.id,
                        url = layout.ixriTraPageLayout.layoutThumbnailUrl
                    )
                }

            LayoutsResult.Success(layouts, pattern)
        } catch (e: Throwable) {
            LayoutsResult.Error(e)
        }
    }
}
