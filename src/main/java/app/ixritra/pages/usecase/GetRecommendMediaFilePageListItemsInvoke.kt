/*
 * Runs one recommendation request on the use case's coroutine context. It fetches the selected
 * page info and initializes the layout at the same time, then turns the book's pages into list
 * items with a slot kind and a white-paper flag. A failure in either task becomes
 * PageItemResult.Error. Cancellation is rethrown.
 */
package app.ixritra.pages.usecase

import app.ixritra.pageedit.PageListItem
import app.ixritra.pageedit.PageListItemAndSelectablePages
import app.ixritra.pageedit.PageSlotKind
import jp.co.pridavia.okuru.data.api.response.JalnevelGetAnniversaryRecommendMediaFiles
import jp.co.pridavia.okuru.data.config.IxriTraEditConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class GetRecommendMediaFilePageListItemsInvoke constructor(
    private val useCase: GetRecommendMediaFilePageListItems,
    private val key: String,
    private val files: JalnevelGetAnniversaryRecommendMediaFiles,
) {
    // Loads the page info and initializes the layout concurrently, then builds the list items
    suspend operator fun invoke(): PageItemResult = withContext(useCase.coroutineContext) {
        // coroutineScope ties the two async children together: if one fails, the other is
        // cancelled and the exception reaches the catch below.
        val (ixriTra, selectedPageInfo) = try {
            coroutineScope {
                val createPageInfo = async {
                    useCase.createProductPageInfo(
                        productType = useCase.productType,
                        ixriTra = useCase.ixriTra,
                    )
                }
                val createPages = async {
                    useCase.lazyUseCase.value.initialize(key, files)
                }
                // Both awaits finish before bookPage is read below, so the mapping starts only
                // after initialize has returned.
                val pageInfo = createPageInfo.await()
                createPages.await()
                useCase.ixriTra to pageInfo
            }
        } catch (e: Throwable) {
            // Rethrowing CancellationException keeps cancellation working. Any other throwable
            // becomes an Error result, including the require and error failures from the use case.
            if (e is CancellationException) throw e
            return@withContext PageItemResult.Error(e)
        }

        // This !! sits outside the try, so a null product type here propagates to the caller
        // instead of becoming an Error result.
        val productType = useCase.savedProductPayload.productType!!
        // An unknown pageType, for example "back", throws IllegalStateException outside the try,
        // so the caller gets the exception, not an Error result.
        val pages = ixriTra.bookPage.map { page ->
            val pageSlotKind = when (page.pageType) {
                "cover" -> PageSlotKind.Cover
                "index" -> PageSlotKind.Index
                "start" -> PageSlotKind.Start
                "middle" -> PageSlotKind.Middle
                "end" -> PageSlotKind.End
                else -> error("pageType is not match: " + page.pageType)
            }

            // The white-paper flag depends on the slot kind and on the config chosen by the book
            // type of the product's ixriTra(), which may be null.
            PageListItem(
                productType,
                pageSlotKind,
                page,
                IxriTraEditConfig.of(productType.ixriTra()?.bookType)
                    .isWhitePaper(pageSlotKind)
            )
        }

        PageItemResult.Success(
            PageListItemAndSelectablePages(
                pageListItems = pages,
                selectedPageInfo = selectedPageInfo,
            )
        )
    }
}
