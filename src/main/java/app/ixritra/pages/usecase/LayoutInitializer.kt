/*
 * Builds the book pages for an IxriTra from its candidate assets and stores them on it. initialize
 * turns the assets into photos sorted by date taken. createBookPages splits those photos across
 * the middle spreads and picks the cover and index photos. It then asks the layout source for one
 * layout per spread and fills each page with frames and texts by page type. The white-paper and
 * index flags, derived from the edit config at construction, decide which pages get photos or
 * texts.
 */
package app.ixritra.pages.usecase

import app.marker.empty.IxriTraPageSpecs
import app.data.repository3.IxriTraLayoutSource
import app.media.picker.MediaStoreRepository
import app.media.picker.IxriTraFrameMatcher
import app.ixritra.pageedit.IxriTraPageLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import jp.co.pridavia.okuru.data.api.response.toBookPageFrame
import jp.co.pridavia.okuru.data.api.response.toBookText
import jp.co.pridavia.okuru.data.api.response.toLayoutGuidUrls
import jp.co.pridavia.okuru.data.api.response.toSelectedItem
import jp.co.pridavia.okuru.data.config.IxriTraEditConfig
import jp.co.pridavia.okuru.data.config.IxriTraPageEditConfig
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BookPage
import jp.co.pridavia.okuru.data.db.IxriTra
import jp.co.pridavia.okuru.data.media.PhotoItem

internal class LayoutInitializer(
    productType: ProductType,
    private val ixriTra: IxriTra,
    private val layoutRepository: IxriTraLayoutSource,
    private val mediaLoader: MediaStoreRepository,
) {
    /**
     * The product type must have an IxriTra configuration; otherwise the !! throws while
     * constructing the object, before any page is built.
     */
    private val editConfig = IxriTraEditConfig.of(productType.ixriTra()!!.bookType)
    private val coverIsWhitePaper: Boolean = editConfig.cover is IxriTraPageEditConfig.WhitePaper
    private val startIsWhitePaper: Boolean = editConfig.start is IxriTraPageEditConfig.WhitePaper
    private val endIsWhitePaper: Boolean = editConfig.end is IxriTraPageEditConfig.WhitePaper
    private val indexIsDisabled: Boolean = editConfig.index == IxriTraPageEditConfig.Disabled

    private suspend fun createBookPages(
        title: String?,
        photos: List<PhotoItem>,
    ): List<BookPage> {
        // photos.first() runs even when the cover is white paper, so an empty photo list throws
        // here. The cover photo stays in the list, so it is also the first photo of the first
        // middle spread.
        val coverPhotos = listOfNotNull(photos.first().takeUnless { coverIsWhitePaper })
        // Distribute the photos in order over the middle spreads, the first spreads taking one extra photo each
        // while the photos do not divide evenly.
        val middleSpreadCount = ixriTra.middleSpreadCount
        val photoChunks: List<List<PhotoItem>> = if (middleSpreadCount == 0) {
            emptyList()
        } else {
            val remainingPhotos = photos.toMutableList()
            // Example: 25 photos over 4 spreads give baseCount 6 and extraCount 1, so the chunk
            // sizes are 7, 6, 6 and 6.
            val baseCount = photos.size / middleSpreadCount
            val extraCount = photos.size % middleSpreadCount
            (0 until middleSpreadCount)
                .map { index -> baseCount + if (index < extraCount) 1 else 0 }
                .map { count -> (0 until count).mapNotNull { remainingPhotos.removeFirstOrNull() } }
        }
        // Each chunk keeps at most 12 photos and the rest are left out of the book; for example,
        // 30 photos over 2 spreads leave chunks of 12 and 12.
        val pageChunks = photoChunks.map {
            it.take(12)
        }
        val lastPhotos = if (indexIsDisabled) {
            null
        } else {
            // 目次ページ
            val realIndexPageCount = 10
            // The require throws IllegalArgumentException with fewer than 12 photos, which also
            // keeps the window size (size / 10) at least 1. The pick is the first photo, then the
            // first photo of each full window starting every 10 photos, then the last photo.
            // Example: 30 photos give windows of 3 at positions 0, 10 and 20, so the list is
            // photos 0, 0, 10, 20, 29, with photo 0 twice.
            val sequentialPhotos = pageChunks
                .flatten().apply { require(size >= 12) }
                .toMutableList()
            buildList<PhotoItem> {
                addAll(
                    listOf(sequentialPhotos.first()) +
                        sequentialPhotos
                            .windowed(sequentialPhotos.size / realIndexPageCount, 10)
                            .map { it.first() } +
                        sequentialPhotos.last()
                )
            }
        }
        val pageSpecs = IxriTraPageSpecs.create(
            productId = ixriTra.productId,
            pageCount = ixriTra.spreadCount,
            photoCount = ixriTra.middleSpreadCount,
            cover = coverPhotos,
            sortedMiddlesList = pageChunks,
            index = lastPhotos,
        )
        val pageLayouts = layoutRepository.loadLayouts(
            true,
            pageSpecs,
        ).ixriTraPageLayouts

        // Throws IllegalStateException unless exactly one layout comes back per spread.
        check(pageLayouts.size == ixriTra.spreadCount)
        val remainingChunks = pageChunks.toMutableList()
        var pageCount = 0
        // The cover always gets 0, and every other page takes the next number in the order the
        // layouts are mapped, so COVER, START, MIDDLE yield 0, 1, 2. Because the counter advances
        // on each call, it must be called once per page.
        val pageNumberOf = { type: IxriTraPageLayout ->
            when (type) {
                IxriTraPageLayout.COVER -> 0
                else -> ++pageCount
            }
        }
        return pageLayouts.map {
            val layout = it.ixriTraPageLayout
            // Matches the layout's pageType string against each enum label; an unknown label
            // throws IllegalStateException.
            val pageType = IxriTraPageLayout.values().firstOrNull { type -> type.label == layout.pageType }
            checkNotNull(pageType) { "unexpected pageType: ${layout.pageType}" }
            val photos = when (pageType) {
                IxriTraPageLayout.COVER -> coverPhotos
                IxriTraPageLayout.START -> emptyList()
                // Middle pages take the chunks in order, so there must be no more middle
                // layouts than chunks.
                IxriTraPageLayout.MIDDLE -> remainingChunks.removeAt(0)
                // With the index disabled lastPhotos is null, so an index layout gets no photos.
                IxriTraPageLayout.INDEX -> lastPhotos ?: emptyList()
                IxriTraPageLayout.END -> emptyList()
            }.toList()

            val resolvedPageType = IxriTraPageLayout.values().firstOrNull { type -> type.label == layout.pageType }
                ?: error("unexpected page type: ${layout.pageType}")
            val pageNumber = pageNumberOf(resolvedPageType)
            val bookPage = BookPage(
                pageType = layout.pageType,
                pageNum = pageNumber,
                ixriTraPageLayoutId = layout.id,
                layoutGuidUrls = layout.commonLayoutGuidUrls?.toLayoutGuidUrls(),
            )
            when (resolvedPageType) {
                IxriTraPageLayout.COVER -> {
                    // 表紙ページ
                    val frames = IxriTraFrameMatcher().buildFrames(layout.masks, photos.map { it.toSelectedItem() })
                    bookPage.photos.addAll(frames)
                    // A white-paper cover has no photos, since coverPhotos is empty, and it also
                    // skips the layout's texts. START and END below follow the same rule with
                    // their own flags.
                    if (!coverIsWhitePaper) {
                        bookPage.texts.addAll(layout.texts.orEmpty().map { text -> text.toBookText() })
                    }
                }
                IxriTraPageLayout.MIDDLE -> {
                    // コンテンツページ
                    val frames = IxriTraFrameMatcher().buildFrames(layout.masks, photos.map { it.toSelectedItem() })
                    bookPage.photos.addAll(frames)
                    bookPage.texts.addAll(layout.texts.orEmpty().map { text -> text.toBookText() })
                }
                IxriTraPageLayout.START -> {
                    // 開始ページ
                    if (!startIsWhitePaper) {
                        bookPage.texts.addAll(layout.texts.orEmpty().map { text -> text.toBookText() })
                    }
                }
                IxriTraPageLayout.INDEX -> {
                    // 目次ページ
                    val sortedPhotos = photos.sortedBy { photo -> photo.dateTaken }
                    // Texts of type "normal" become the date captions, and the rest are added
                    // unchanged after the loop. layout.texts must not be null here, or the !!
                    // throws.
                    val (dateTexts, texts) = layout.texts?.partition { text -> text.text.textType == "normal" }!!
                    // zip stops at the shorter of masks and date texts, and pair i uses the i-th
                    // sorted photo. The index therefore needs at least that many photos, or the
                    // indexing throws.
                    layout.masks.zip(dateTexts).forEachIndexed { i, (mask, dateText) ->
                        val photo = sortedPhotos[i]
                        val frame = mask.toBookPageFrame(photo.toSelectedItem())
                        bookPage.photos.add(frame)

                        val dateFormatter = SimpleDateFormat("yyyy.M.d", Locale.getDefault())
                        // dateTaken is passed to Date as milliseconds and formatted as year, month
                        // and day, without zero padding, in the device locale.
                        val date = Date(photo.dateTaken).run(dateFormatter::format)
                        bookPage.texts.add(dateText.toBookText(date))
                    }
                    bookPage.texts.addAll(texts.map { it.toBookText() })
                }
                IxriTraPageLayout.END -> {
                    // 終了ページ
                    if (!endIsWhitePaper) {
                        bookPage.texts.addAll(layout.texts.orEmpty().map { text -> text.toBookText() })
                    }
                }
            }
            // Each page goes through applyTitle and then applyPageNumIfNeed, and the result list
            // keeps the layout order.
            bookPage
                .applyTitle(title)
                .applyPageNumIfNeed()
        }
    }

    /**
     * The pages are built before the old ones are cleared, so if createBookPages throws,
     * ixriTra.bookPage keeps its previous contents.
     */
    suspend fun initialize(title: String?) {
        // Items with jalnevel media convert directly. Others are looked up by path, and any not
        // found are dropped.
        ixriTra.backingCandidateAssets.mapNotNull { item ->
            (if (item.jalnevelMedia != null) {
                item.convertToPhotoItem()
            } else {
                mediaLoader.findPhotoByPath(item.path)
            })
        }.toMutableList().also { photoItems ->
            photoItems.sortBy { it.dateTaken }
        }.toList().let { photoItems ->
            createBookPages(title, photoItems)
        }.let { bookPages ->
            ixriTra.bookPage.clear()
            ixriTra.bookPage.addAll(bookPages)
            // Runs only after the new pages have replaced the old ones.
            ixriTra.updateSubtitleTextsByCreationDate()
        }
    }
}
