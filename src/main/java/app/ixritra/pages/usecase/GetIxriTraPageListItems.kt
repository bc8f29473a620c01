/*
 * Builds the page list for the first IxriTra in a gift edit payload and pairs it with the
 * selectable pages for the product's slug. Each invoke runs two jobs at once on the given context:
 * one fetches details to find the page group that holds the slug, the other initializes the
 * layout. It then maps each book page's pageType string to a PageSlotKind and a white-paper flag.
 * Failures during loading come back as PageItemResult.Error instead of being thrown.
 */
package app.ixritra.pages.usecase

import app.order.payload.EditPayload
import app.data.repository3.IxriTraLayoutSource
import app.image.format.BookRepository
import app.media.picker.MediaStoreRepository
import app.ixritra.pageedit.PageListItem
import app.ixritra.pageedit.PageListItemAndSelectablePages
import app.ixritra.pageedit.PageSlotKind
import app.ixritra.pageedit.SelectedPageInfo
import jp.co.pridavia.okuru.data.config.IxriTraEditConfig
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.IxriTra
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Validation runs at construction, so a wrong payload fails here rather than on the first invoke.
 */
class GetIxriTraPageListItems(
    savedProductPayload: EditPayload,
    val layoutRepository: IxriTraLayoutSource,
    val ixriTraRepository: BookRepository,
    val mediaLoader: MediaStoreRepository,
    val coroutineContext: CoroutineContext = Dispatchers.IO,
) {
    /**
     * The cast throws if the payload is not a GiftEditPayload, and requireNotNull throws on a null
     * gift.
     */
    private val gift = requireNotNull((savedProductPayload as EditPayload.GiftEditPayload).gift)
    /**
     * Only the first IxriTra is used; an empty list throws.
     */
    private val ixriTra: IxriTra = requireNotNull(gift.ixriTra.firstOrNull())
    private val productType = savedProductPayload.productType!!

    /**
     * Picks the first detail whose pages contain productType.slug and returns all of that detail's
     * pages with the IxriTra's pageCount. With no match, the error message lists every slug per
     * detail to help diagnose the mismatch.
     */
    private suspend fun createProductPageInfo(productType: ProductType, ixriTra: IxriTra): SelectedPageInfo {
        val page = requireNotNull(ixriTraRepository.fetchIxriTraDetails(ixriTra))
        val pageCount: Int = ixriTra.pageCount
        return page.ixriTraDetails.firstOrNull {
            it.pages.any { p -> p.slug == productType.slug }
        }?.pages?.let {
            SelectedPageInfo(pageCount, it)
        } ?: error("slug not found. slug=${productType.slug} list=${page.ixriTraDetails.map { a -> a.pages.map { it.slug } }}")
    }


    /**
     * Lazy, so the LayoutInitializer is created on the first invoke and shared by later calls.
     */
    private val pageState: Lazy<LayoutInitializer> = lazy {
        LayoutInitializer(productType, ixriTra, layoutRepository, mediaLoader)
    }

    /**
     * The slug may be null and is passed unchanged to initialize.
     */
    suspend operator fun invoke(slug: String?): PageItemResult = withContext(coroutineContext) {
        runCatching {
            coroutineScope {
                val ixriTraDeferred =
                    async { createProductPageInfo(productType, ixriTra) }
                val bookLayout =
                    async { pageState.value.initialize(slug) }
                // The layout result is awaited only so its failure reaches runCatching; its value
                // is not used.
                val selectedPageInfo = ixriTraDeferred.await()
                bookLayout.await()
                ixriTra to selectedPageInfo
            }
        }.fold(
            onSuccess = { (book, selectedPageInfo) ->
                val pageList: List<PageListItem> = book
                    .bookPage
                    .map { p ->
                        PageListItem(
                            productType,
                            when (p.pageType) {
                                "index" -> PageSlotKind.Index
                                "start" -> PageSlotKind.Start
                                "cover" -> PageSlotKind.Cover
                                "middle" -> PageSlotKind.Middle
                                "end" -> PageSlotKind.End
                                else -> error("pageType is not match: ${p.pageType}")
                            },
                            p,
                            IxriTraEditConfig.of(
                                productType.ixriTra()?.bookType
                            ).isWhitePaper(
                                when (p.pageType) {
                                    "index" -> PageSlotKind.Index
                                    "start" -> PageSlotKind.Start
                                    "cover" -> PageSlotKind.Cover
                                    "middle" -> PageSlotKind.Middle
                                    "end" -> PageSlotKind.End
                                    else -> error("pageType is not match: ${p.pageType}")
                                }
                            )
                        )
                    }
                PageItemResult.Success(PageListItemAndSelectablePages(pageList, selectedPageInfo))
            },
            onFailure = { e -> PageItemResult.Error(e) }
        )
    }

}
