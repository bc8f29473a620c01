/*
 * Builds the full list of book pages for an IxriTra book from a recommendation response, then puts
 * them in place of the book's current pages. createBookPages first removes the cover photo from
 * each content group. It then picks how many photos each group keeps, using randomly chosen blocks
 * of a page layout, chooses index photos, and sends a page spec to the layout source. Each
 * returned layout becomes a BookPage whose photos and texts are filled by its page type, and whose
 * page number counts the middle layouts. initialize runs createBookPages first and only then swaps
 * the result into ixriTra.
 */
package app.ixritra.pages.usecase

import app.marker.empty.IxriTraPageSpecs
import app.data.common.util.chunkedWithLimit
import jp.co.pridavia.okuru.util.extension.convert
import app.data.repository3.BlockCatalog
import app.data.repository3.PageConfigs
import app.data.repository3.PageLayout
import app.data.repository3.IxriTraLayoutSource
import app.ixritra.pageedit.IxriTraPageLayout
import jp.co.pridavia.okuru.data.api.response.JalnevelGetAnniversaryRecommendMediaFiles
import jp.co.pridavia.okuru.data.api.response.JalnevelGetAnniversaryRecommendMediaFiles.Body.MediaFile
import jp.co.pridavia.okuru.data.api.response.sortSelectedAndScore
import jp.co.pridavia.okuru.data.api.response.toBookPageFrame
import jp.co.pridavia.okuru.data.api.response.toBookText
import jp.co.pridavia.okuru.data.api.response.toLayoutGuidUrls
import jp.co.pridavia.okuru.data.config.IxriTraEditConfig
import jp.co.pridavia.okuru.data.config.IxriTraPageEditConfig
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BookPage
import jp.co.pridavia.okuru.data.db.IxriTra

/**
 * Apart from the config flags fixed at construction, the only state kept between calls is
 * blockNumMap, so one instance reuses its block counts for every later call with the same number
 * of content groups.
 */
class IxriTraLayoutInitializer(
    productType: ProductType,
    private val ixriTra: IxriTra,
    private val layoutRepository: IxriTraLayoutSource,
    private val pageConfigRepository: PageConfigs,
    private val blockRepository: BlockCatalog
) {
    /**
     * The non-null assertion throws when the product type has no IxriTra settings, so construction
     * fails for such products; the four flags below are read once from this config and never
     * change afterwards.
     */
    private val editConfig = IxriTraEditConfig.of(productType.ixriTra()!!.bookType)
    private val coverWhitePaper =
        (editConfig.cover is IxriTraPageEditConfig.WhitePaper)
    private val startWhitePaper =
        (editConfig.start is IxriTraPageEditConfig.WhitePaper)
    private val endWhitePaper =
        (editConfig.end is IxriTraPageEditConfig.WhitePaper)
    /**
     * Compared by equality with Disabled rather than by type, unlike the three white-paper flags.
     */
    private val indexDisabled =
        (editConfig.index == IxriTraPageEditConfig.Disabled)

    // Block counts per content group, cached by the number of groups
    private val blockNumMap: MutableMap<Int, List<Int>> =
        mutableMapOf()

    suspend fun createBookPages(
        title: String,
        recommend: JalnevelGetAnniversaryRecommendMediaFiles
    ): List<BookPage> {
        val coverPhoto =
            if (coverWhitePaper)
                // When the cover is white paper no photo is chosen at all, so cover stays null,
                // nothing is removed from the groups and the cover masks later get a null photo.
                null
            else
                recommend.getCoverPhoto()
        val cover = coverPhoto?.toPhotoItem()

        // Only the cover photo itself is dropped (not files that share its score), and not when the
        // cover is white paper and that photo is not shown.
        val rawPhoto =
            recommend
                .body
                .map { body ->
                    body.mediaFiles.filterNot { coverPhoto != null && it == coverPhoto }
                }

        // The getOrPut key is only the group count, so on a later call with the same number of
        // groups the stored list is returned and none of the block logic below runs again, even if
        // the groups hold different files.
        val blockCountPerContent =
            blockNumMap.getOrPut(rawPhoto.size) {
                // One layout (and its block allocator) is shared by all content groups
                val pageLayout =
                    pageConfigRepository.pageConfigs.first {
                        // first throws NoSuchElementException when no page config has a
                        // mihirakiCount equal to the group count.
                        it.mihirakiCount == rawPhoto.size
                    }.let { config ->
                        PageLayout(config, blockRepository.blocks)
                    }
                val blocks = pageLayout.blocks
                val allocator = pageLayout.allocator
                // Produces one block count per group, in group order, which finalContents later
                // pairs with the groups by position.
                rawPhoto
                    .map { contents ->
                        val contentsCount = contents.size
                        val selectedContentCount = contents.count { it.selected }
                        when {
                            // Groups of at most 12 files: a block fits when its range holds the
                            // group size, or when its range ends below the size but still leaves
                            // room for all selected files.
                            contentsCount <= 12 -> {
                                val candidates =
                                    blocks.filter {
                                        if (contentsCount in it.range) {
                                            true
                                        } else if ((it.range.last < contentsCount) &&
                                            (selectedContentCount <= it.range.last)
                                        ) {
                                            true
                                        } else {
                                            false
                                        }
                                    }
                                // allocate may return null; the fallback is then the first block
                                // whose range holds the group size, which throws if there is none.
                                val allocateBlockId =
                                    allocator.allocate(candidates.map { it.id })
                                val allocateBlock =
                                    allocateBlockId
                                        ?.let { id ->
                                            blocks.first { block -> block.id == id }
                                        }
                                        ?: blocks.first { block ->
                                            contentsCount in block.range
                                        }
                                // Keeps only counts between the selected count and the group size.
                                // For 8 files with 3 selected and a block range of 5..10, this
                                // leaves 5, 6, 7 and 8.
                                val range =
                                    allocateBlock
                                        .range
                                        .filter { num ->
                                            (selectedContentCount <= num) &&
                                                    (num <= contentsCount)
                                        }
                                // random throws NoSuchElementException when the filtered range is
                                // empty, for example when every value in the block's range is
                                // below the selected count.
                                val picked = range.random()
                                if ((picked <= contentsCount) &&
                                    (selectedContentCount <= picked)
                                ) {
                                    picked
                                } else {
                                    contentsCount
                                }
                            }
                            // Groups of more than 12 files with at least one selected file: only
                            // the selected count bounds the pick here.
                            selectedContentCount > 0 -> {
                                // A block fits when its range holds the selected count or ends
                                // above it, so its range has at least one count not below the
                                // selected count.
                                val candidates =
                                    blocks.filter { block ->
                                        (selectedContentCount in block.range) ||
                                                selectedContentCount < block.range.last
                                    }
                                // As in the first branch, a null id from allocate falls back to
                                // the first block whose range holds the selected count, and that
                                // lookup throws if no block has one.
                                val allocateBlockId =
                                    allocator.allocate(candidates.map { it.id })
                                val allocateBlock =
                                    allocateBlockId
                                        ?.let { id ->
                                            blocks.first { block -> block.id == id }
                                        }
                                        ?: blocks.first { block ->
                                            selectedContentCount in block.range
                                        }
                                // There is no upper bound by group size here; for 20 files with 4
                                // selected and a block range of 3..6, the pick is 4, 5 or 6.
                                val range =
                                    allocateBlock
                                        .range
                                        .filter { num -> selectedContentCount <= num }
                                val picked = range.random()
                                if (selectedContentCount <= picked) {
                                    picked
                                } else {
                                    selectedContentCount
                                }
                            }
                            else -> {
                                // Groups of more than 12 files with no selected file draw a block
                                // id at random straight from the list blockIds returns, removing
                                // it from that list; require fails when the list is empty.
                                val tmpBlocks = allocator.blockIds
                                require(tmpBlocks.isNotEmpty())
                                val id = tmpBlocks.removeAt(tmpBlocks.indices.random())
                                val block = blocks.first { it.id == id }
                                // The count is any value of the block's range and is not capped by
                                // the group size, but take in finalContents keeps at most the
                                // files the group has.
                                block.range.random()
                            }
                        }
                    }
            }

        // zip pairs counts with groups by position and stops at the shorter list; each group is
        // ordered by sortSelectedAndScore before take keeps its first blockCount files.
        val finalContents =
            blockCountPerContent
                .zip(rawPhoto)
                .map { (blockCount, contents) ->
                    contents
                        .sortSelectedAndScore()
                        .take(blockCount)
                }

        // First item, one pick per chunk, then the last item
        val indexContents =
            if (indexDisabled)
                // With the index disabled no index photos are chosen, and any INDEX layout later
                // receives null photos and null dates.
                null
            else
                finalContents
                    .flatten()
                    .also { contents ->
                        require(contents.size >= 12)
                    }
                    .shuffled()
                    .let { contents ->
                        val itemIndexes = mutableListOf<MediaFile>()
                        // Head and last come from the shuffled list, so both are random picks; the
                        // require above guarantees at least 12 files, so first and last cannot
                        // fail here.
                        val head = contents.first()
                        val last = contents.last()
                        // With at least 12 files, contents.size / 10 is at least 1; from each
                        // chunk the file that MediaFileScoreComparator orders first is taken.
                        val tmp =
                            contents
                                .chunkedWithLimit(contents.size / 10, 10)
                                .map { restContents ->
                                    restContents
                                        .sortedWith(MediaFileScoreComparator())
                                        .first()
                                }
                        (itemIndexes
                            .plus(head)
                            .plus(tmp)
                            .plus(last))
                    }

        // Cover becomes a one-item list or an empty one; the middles keep the group order of
        // finalContents, with one photo-item list per group.
        val spec =
            IxriTraPageSpecs.create(
                productId = ixriTra.productId,
                pageCount = ixriTra.spreadCount,
                photoCount = ixriTra.middleSpreadCount,
                cover = cover?.let { listOf(cover) } ?: emptyList(),
                sortedMiddlesList = finalContents.map { dateList ->
                    dateList.map { media -> media.toPhotoItem() }
                },
                index = indexContents?.map(MediaFile::toPhotoItem)
            )

        // check throws IllegalStateException unless exactly one layout comes back per spread of
        // ixriTra, so a mismatch aborts before any BookPage is built.
        return layoutRepository.loadLayouts(true, spec)
            .also { layouts ->
                check(layouts.ixriTraPageLayouts.size == ixriTra.spreadCount)
            }
            .ixriTraPageLayouts
            .let { ixriTraPageLayouts ->
                var startIndex = 0
                // Page index per layout; body pages count up from 1
                val startAtLabels: (IxriTraPageLayout) -> Int = { label ->
                    if (label == IxriTraPageLayout.MIDDLE) ++startIndex else startIndex
                }
                // Each layout is matched to an IxriTraPageLayout entry by its page type string;
                // error throws IllegalStateException for a type no entry has, which aborts the
                // whole page build.
                ixriTraPageLayouts
                    .map { resp ->
                        val label =
                            IxriTraPageLayout
                                .values()
                                .firstOrNull { it.label == resp.ixriTraPageLayout.pageType }
                                ?: error("unexpected page type: ${resp.ixriTraPageLayout.pageType}")
                        // startAtLabels changes startIndex, so it must run exactly once per
                        // layout, in layout order. Layouts before the first middle page get 0, and
                        // later other layouts repeat the most recent middle page's index.
                        val startAt = startAtLabels(label)
                        // pageNum is the middle-page counter from startAtLabels; for example, a
                        // cover, a start page and two middle pages get 0, 0, 1 and 2.
                        BookPage(
                            pageNum = startAt,
                            pageType = resp.ixriTraPageLayout.pageType,
                            ixriTraPageLayoutId = resp.ixriTraPageLayout.id,
                            layoutGuidUrls = resp
                                .ixriTraPageLayout
                                .commonLayoutGuidUrls
                                ?.toLayoutGuidUrls()
                        ).also { bookPage ->
                            when (label) {
                                // Every cover mask is filled with the same cover photo, which is
                                // null when the cover is white paper.
                                IxriTraPageLayout.COVER -> {
                                    bookPage
                                        .photos
                                        .addAll(
                                            resp
                                                .ixriTraPageLayout
                                                .masks
                                                .map { mask ->
                                                    mask.toBookPageFrame(coverPhoto)
                                                }
                                        )
                                    // Cover texts are added only when the cover is not white
                                    // paper, and a null text list adds nothing.
                                    if (coverWhitePaper.not()) {
                                        bookPage
                                            .texts
                                            .addAll(
                                                resp
                                                    .ixriTraPageLayout
                                                    .texts
                                                    ?.map { it.toBookText() }
                                                    ?: emptyList()
                                            )
                                    }
                                }
                                // Start pages get no photos; their layout texts are added only
                                // when the start page is not white paper, and a null text list
                                // adds nothing.
                                IxriTraPageLayout.START -> {
                                    if (startWhitePaper.not()) {
                                        bookPage
                                            .texts
                                            .addAll(
                                                resp
                                                    .ixriTraPageLayout
                                                    .texts
                                                    ?.map { it.toBookText() }
                                                    ?: emptyList()
                                            )
                                    }
                                }
                                IxriTraPageLayout.MIDDLE -> {
                                    // The nth middle layout takes the nth content group, because
                                    // startAt counts middle layouts from 1. There must be no more
                                    // middle layouts than groups, or this index fails.
                                    val contents = finalContents[startAt - 1].sortedWith(
                                        MediaFileDateComparator()
                                    )
                                    // The group was reordered by MediaFileDateComparator above,
                                    // not kept in the score order that chose its files, before it
                                    // is matched to the masks here.
                                    bookPage.addBookPageFrames(
                                        resp.ixriTraPageLayout.masks,
                                        contents
                                    )
                                    bookPage
                                        .texts
                                        .addAll(
                                            resp
                                                .ixriTraPageLayout
                                                .texts
                                                ?.map { it.toBookText() }
                                                ?: emptyList()
                                        )
                                }
                                IxriTraPageLayout.INDEX -> {
                                    // Index photos are ordered by MediaFileDateAscComparator; when
                                    // the index is disabled this stays null.
                                    val contents = indexContents?.sortedWith(
                                        MediaFileDateAscComparator()
                                    )
                                    // Texts with textType normal become captions paired with
                                    // masks, and all others are added unchanged at the end; the
                                    // non-null assertion throws when the index layout has no text
                                    // list.
                                    val (bodyTexts, metaTexts) =
                                        resp
                                            .ixriTraPageLayout
                                            .texts
                                            ?.partition { layoutText ->
                                                layoutText
                                                    .text
                                                    .textType == "normal"
                                            }!!

                                    // zip stops at the shorter of masks and captions, so extra
                                    // masks or captions are dropped; when there are fewer index
                                    // photos than pairs, getOrNull gives null and that frame and
                                    // caption are built without a photo or date.
                                    resp
                                        .ixriTraPageLayout
                                        .masks
                                        .zip(bodyTexts)
                                        .forEachIndexed { index, (frame, text) ->
                                            val media = contents?.getOrNull(index = index)
                                            bookPage
                                                .photos
                                                .add(
                                                    frame.toBookPageFrame(media)
                                                )
                                            // The caption is the photo's taken date formatted with
                                            // the pattern yyyy.M.d, or null when there is no photo
                                            // or no date.
                                            bookPage
                                                .texts
                                                .add(
                                                    text.toBookText(
                                                        media
                                                            ?.getTookAtDate()
                                                            ?.convert("yyyy.M.d")
                                                    )
                                                )
                                        }
                                    bookPage
                                        .texts
                                        .addAll(
                                            metaTexts.map { it.toBookText() }
                                        )

                                }
                                // End pages, like start pages, get no photos and receive their
                                // texts only when not white paper.
                                IxriTraPageLayout.END -> {
                                    if (endWhitePaper.not()) {
                                        bookPage
                                            .texts
                                            .addAll(
                                                resp
                                                    .ixriTraPageLayout
                                                    .texts
                                                    ?.map { it.toBookText() }
                                                    ?: emptyList()
                                            )
                                    }
                                }
                            }
                        }.applyTitle(title).applyPageNumIfNeed()
                    }
            }
    }

    /**
     * Pages are built before the old ones are cleared, so a failure anywhere in createBookPages
     * leaves the existing pages of ixriTra untouched.
     */
    suspend fun initialize(
        title: String,
        recommend: JalnevelGetAnniversaryRecommendMediaFiles
    ) {
        createBookPages(
            title,
            recommend
        ).also { bookPages ->
            ixriTra.bookPage.clear()
            ixriTra.bookPage.addAll(bookPages)
            // This is called only after the replacement, so it acts on ixriTra with the new pages
            // already in place.
            ixriTra.updateSubtitleTextsByCreationDate()
        }
    }
}
