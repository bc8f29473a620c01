/*
 * Builds the pages of a gift book from recommended photos and lists them. Construction casts the
 * payload to the gift variant and reads the book and product type right away, so a payload of the
 * wrong kind fails at construction. invoke passes this instance to
 * GetRecommendMediaFilePageListItemsInvoke, which reads these properties, runs the lazily built
 * initializer and calls createProductPageInfo in parallel.
 */
package app.ixritra.pages.usecase

import app.data.repository3.BlockCatalog
import app.data.repository3.PageConfigs
import app.data.repository3.IxriTraLayoutSource
import app.image.format.BookRepository
import app.order.payload.EditPayload
import app.ixritra.pageedit.SelectedPageInfo
import jp.co.pridavia.okuru.data.api.response.IxriTraDetails
import jp.co.pridavia.okuru.data.api.response.JalnevelGetAnniversaryRecommendMediaFiles
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.IxriTra
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class GetRecommendMediaFilePageListItems(
    val savedProductPayload: EditPayload,
    private val layoutRepository: IxriTraLayoutSource,
    private val ixriTraRepository: BookRepository,
    private val pageConfigRepository: PageConfigs = PageConfigs,
    private val blockRepository: BlockCatalog = BlockCatalog,
    val coroutineContext: CoroutineContext = Dispatchers.IO,
) {
    /**
     * The cast throws ClassCastException for any payload other than GiftEditPayload, and
     * requireNotNull throws IllegalArgumentException for a null gift, both during construction.
     */
    private val gift = requireNotNull((savedProductPayload as EditPayload.GiftEditPayload).gift)

    val ixriTra = gift.requireIxriTra()
    /**
     * A payload without a product type throws NullPointerException here, at construction.
     */
    val productType = savedProductPayload.productType!!

    /**
     * The initializer is created on the first access to value and then reused by every later
     * invoke on this instance.
     */
    val lazyUseCase = lazy {
        IxriTraLayoutInitializer(
            productType = productType,
            ixriTra = ixriTra,
            layoutRepository = layoutRepository,
            pageConfigRepository = pageConfigRepository,
            blockRepository = blockRepository
        )
    }

    /** Lays out the book from the recommended photos and lists its pages. */
    suspend operator fun invoke(title: String, recommend: JalnevelGetAnniversaryRecommendMediaFiles): PageItemResult =
        GetRecommendMediaFilePageListItemsInvoke(this, title, recommend)()

    /** Finds the detail whose pages contain the product's slug and returns its pages. */
    suspend fun createProductPageInfo(
        productType: ProductType,
        ixriTra: IxriTra,
    ): SelectedPageInfo {
        // Null details throw IllegalArgumentException, which the invoke wrapper returns as
        // PageItemResult.Error.
        val details = requireNotNull(ixriTraRepository.fetchIxriTraDetails(ixriTra))

        val size = ixriTra.pageCount
        // Takes the first detail that has any page with a matching slug and returns that detail's
        // whole page list. For example, with pages slugged [[a, b], [c]] and slug c, the result is
        // [c].
        val page = details.ixriTraDetails.find {
            it.pages.any { page -> page.slug == productType.slug }
        }?.pages
        // When no page matches, it throws IllegalStateException with every detail's slugs listed.
        return when {
            page != null -> SelectedPageInfo(size, page)
            else -> error("slug not found. slug=${productType.slug} list=${details.ixriTraDetails.map { it.pages.map { page -> page.slug } }}")
        }
    }

}
