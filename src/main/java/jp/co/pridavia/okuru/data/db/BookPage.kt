/*
 * Holds one page of a book as a Realm object: its layout type, its page number, its photo frames
 * and its text blocks. Most layout data comes in as IxriTra page masks, which are turned into
 * BookPageFrame entries either by matching media shapes here or through IxriTraFrameMatcher. Texts
 * can be overwritten with a title, with page numbers or with new layout values. Several methods
 * return the page itself, so calls can be chained.
 */
package jp.co.pridavia.okuru.data.db

import android.graphics.RectF
import android.util.Size
import app.ixritra.pageedit.IxriTraPageLayout as PageType
import app.media.picker.IxriTraFrameMatcher
import io.realm.RealmResults
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Ignore
import io.realm.annotations.LinkingObjects
import jp.co.pridavia.okuru.data.api.response.JalnevelGetAnniversaryRecommendMediaFiles
import jp.co.pridavia.okuru.data.api.response.IxriTraPageLayouts
import jp.co.pridavia.okuru.data.api.response.toBookPageFrame
import java.util.Date
import java.util.UUID

open class BookPage(
    id: String = UUID.randomUUID().toString(),
    pageType: String = "",
    pageNum: Int = 0,
    ixriTraPageLayoutId: Int = 0,
    gift: RealmResults<IxriTra>? = null,
    photos: RealmList<BookPageFrame> = RealmList(),
    texts: RealmList<BookText> = RealmList(),
    pageId: Int = 0,
    coverImageUrl: String? = null,
    layoutGuidUrls: LayoutGuidUrls? = null,
) : RealmObject(), Page<BookPageFrame> {
    private val hasPageIndex get() = texts.any { it.textTypeTypeSafety == TextType.PAGE_INDEX }

    @Ignore
    override var coverImageUrl: String? = coverImageUrl
    @Ignore
    var layoutGuidUrls: LayoutGuidUrls?
    @PrimaryKey var id: String
    var pageType: String
    var pageNum: Int
    var ixriTraPageLayoutId: Int
    @Ignore
    override var pageId: Int = pageId

    /**
     * This is a Realm backlink filled from the bookPage field of IxriTra, so it only holds results
     * on a managed object.
     */
    @LinkingObjects("bookPage")
    var gift: RealmResults<IxriTra>?
    var photos: RealmList<BookPageFrame>
    var texts: RealmList<BookText>

    /**
     * Any unknown string throws IllegalStateException, and that includes the default empty
     * pageType.
     */
    val pageTypeTypeSafety get() = when (pageType) {
        "start" -> PageType.START
        "middle" -> PageType.MIDDLE
        "end" -> PageType.END
        "cover" -> PageType.COVER
        "index" -> PageType.INDEX
        else -> error("pageType is not match: $pageType")
    }

    /**
     * The setter appends to photos instead of replacing them, so assigning a list adds to the
     * frames already there.
     */
    override var frameList: List<BookPageFrame>
        get() = photos
        set(value) { photos.addAll(value) }

    init {
        this.id = id
        this.pageType = pageType
        this.pageNum = pageNum
        this.ixriTraPageLayoutId = ixriTraPageLayoutId
        this.gift = gift
        this.photos = photos
        this.texts = texts
        this.pageId = pageId
        this.coverImageUrl = coverImageUrl
        this.layoutGuidUrls = layoutGuidUrls
    }

    /**
     * This throws NoSuchElementException when no frame has a photo. sortedBy puts null dates
     * first, so a single photo without a creationDate makes the result Date(0).
     */
    val jalnevelOldestDate: Date get() {
        val photos = photos.mapNotNull { it.photo }
        return photos
            .sortedBy { it.creationDate }
            .first()
            .creationDate
            ?: Date(0)
    }

    /**
     * A null title clears the TITLE and SPINE_TITLE bodies to an empty string, and other text
     * types are left alone.
     */
    fun applyTitle(title: String?): BookPage {
        texts
            .forEach {
                when (it.textTypeTypeSafety) {
                    TextType.TITLE,
                    TextType.SPINE_TITLE -> {
                        it.body = title ?: ""
                    }
                    else -> {
                        // NOP
                    }
                }
            }
        return this
    }

    override fun toString(): String {
        return "BookPage(\n" +
            "id='$id', pageType='$pageType', pageNum=$pageNum, ixriTraPageLayoutId=$ixriTraPageLayoutId," +
            " gift=$gift, photos=${photos.toList()}, texts=${texts.toList()}," +
            " pageId=$pageId, coverImageUrl=$coverImageUrl" +
            "\n)"
    }

    /**
     * With a stroke width of 0 and a page of 1000x800, a frame counts when its height is at least
     * 800, its left is at most 0, or its right is at least 1000.
     */
    fun containsMaskFillingPage(productBaseSize: Size): Boolean {
        val cuttingAreaStrokeWidth = 0
        val isTouchLeftEdge = { rectF: RectF -> rectF.left <= cuttingAreaStrokeWidth + 0f }
        val isTouchRightEdge = { rectF: RectF -> rectF.right >= productBaseSize.width - cuttingAreaStrokeWidth }
        val isFilledPageHeight = productBaseSize.height - 0

        // A frame fills the page when it spans the full height or touches a side edge
        return photos.any { it.height >= isFilledPageHeight || isTouchLeftEdge(it.rect) || isTouchRightEdge(it.rect) }
    }

    data class LayoutGuidUrls(
        val baseImageUrl: String?,
        val centerLineImageUrl: String?,
        val cuttingAreaImageUrl: String?,
        val extraImageUrl: String?,
    )

    // region: Photo
    fun addBookPageFrames(
        masks: List<IxriTraPageLayouts.IxriTraPageLayout.Layout.IxriTraPageMask>,
        source: List<JalnevelGetAnniversaryRecommendMediaFiles.Body.MediaFile>,
    ) {
        /**
         * media is a mutable copy, so removing matched items leaves the caller's source list
         * unchanged.
         */
        val photos = photos
        val media = source.toMutableList()
        val resultMap = mutableMapOf<IxriTraPageLayouts.IxriTraPageLayout.Layout.IxriTraPageMask, BookPageFrame>()
        val matchShapeTypeFrames = masks.mapNotNull { mask ->
            val shapeType = mask.mask.shapeType
            val index = media.indexOfFirst {
                when (shapeType) {
                    "square" -> it.isSquare
                    "landscape" -> it.isLandScape
                    "portrait" -> it.isPortrait
                    else -> error("unexpected shapeType:$shapeType")
                }
            }
            // indexOfFirst gives -1 when no shape matches, and the mask is left for the fallback.
            // A matched media is taken out, so the next mask looks among the others.
            (if (index >= 0) media.removeAt(index) else null)
                ?.let { mask.toBookPageFrame(it) }
                ?.also { resultMap[mask] = it }
        }

        // Masks without a media of the matching shape take the first media left
        val noFillFrames = masks.mapNotNull { mask ->
            if (resultMap[mask] != null) return@mapNotNull null
            // Throws IllegalStateException when no media is left and any mask is still unmatched.
            checkNotNull(media.removeFirstOrNull()?.let { mask.toBookPageFrame(it) }?.also { resultMap[mask] = it }) {
                "Match mistaken: check size masks and medias."
            }
        }

        /**
         * Both passes together give every mask a frame, and any media left over is not used.
         */
        check(masks.all { resultMap[it] != null })

        /**
         * Existing photos are kept, and shape-matched frames come before fallback frames. For
         * example, with masks [landscape, square] and media [square item, portrait item], the
         * photos are added as [square frame, landscape frame], which is not mask order.
         */
        photos.addAll(matchShapeTypeFrames + noFillFrames)
    }

    fun replaceBooKPageFrames(
        masks: List<IxriTraPageLayouts.IxriTraPageLayout.Layout.IxriTraPageMask>,
        source: List<SelectedItem?>
    ) {
        // The new frames replace all old frames, and source entries may be null.
        photos.clear()
        photos.addAll(IxriTraFrameMatcher().buildFrames(masks, source))
    }

    fun mergeBookTextLayoutData(newTexts: List<BookText>) {
        // zip pairs texts by index and stops at the shorter list. Only layout fields are copied,
        // so each text keeps its body.
        texts.zip(newTexts).forEach { (base, new) ->
            base.rect = new.rect
            base.fontSize = new.fontSize
            base.direction = new.direction
            base.maxLines = new.maxLines
            base.maxCharacters = new.maxCharacters
        }
    }

    // endregion
    fun applyPageNumIfNeed(): BookPage {
        if (hasPageIndex) {
            // The destructuring needs at least two PAGE_INDEX texts and throws when there is only
            // one, and any texts after the second are ignored.
            val (left, right) = texts
                .filter { it.textTypeTypeSafety == TextType.PAGE_INDEX }

            // Each page holds two numbers, so pageNum 3 gives initNum 5, which sets left to "5"
            // and right to "6".
            val initNum = (pageNum - 1) * 2 + 1

            left.body = initNum.toString()
            right.body = (initNum + 1).toString()
        }
        return this
    }
}
