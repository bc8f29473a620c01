/*
 * Models a photo book as a Realm object: its pages with photo frames and texts, product
 * identifiers, and the candidate assets the user picked. Picked images come in through
 * applySelectedItems and end up in backingCandidateAssets. The laid-out pages in bookPage are
 * turned into a request parameter by toVariantParam. Spread, photo-limit and upload counts are
 * worked out from pageCount and bookPage on every read. The title and subtitle helpers find the
 * cover and end pages by page type and write one string into every matching text, so reading title
 * or subtitle throws unless bookPage holds a cover page.
 */
package jp.co.pridavia.okuru.data.db

import app.marker.empty.IxriTraVariantParam
import app.ixritra.images.gallery.TargetImages
import app.ixritra.pageedit.IxriTraPageLayout
import app.data.repository.OkuruApi.BindingAdapters.formatDate
import app.util.shapeType
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.Ignore
import io.realm.annotations.LinkingObjects
import jp.co.pridavia.okuru.data.api.response.toSelectedItem
import java.util.Date
import java.util.UUID

@Suppress("SENSELESS_COMPARISON")
open class IxriTra(
    id: String = UUID.randomUUID().toString(),
    createdAt: Date = Date(),
    updatedAt: Date = Date(),
    productId: Int = 0,
    productCategoryString: String = "",
    gift: RealmResults<Gift>? = null,
    bookPage: RealmList<BookPage> = RealmList(),
    pageCount: Int = 0,
    var maxPhotoSize: Int = 0,
    backingCandidateAssets: RealmList<SelectedItem> = RealmList(),
    var albumId: Int = 0,
    var editsSubtitle: Boolean = false,
    selectedItems: TargetImages = TargetImages.EMPTY
) : RealmObject() {

    /**
     * Every constructor parameter has a default, so Kotlin also generates a no-argument
     * constructor, which Realm requires. The parameters are copied into body properties here.
     */
    var id: String = id

    var createdAt: Date = createdAt

    var updatedAt: Date = updatedAt

    var productId: Int = productId

    var productCategoryString: String = productCategoryString

    /**
     * Backlink that Realm fills with the Gift objects whose ixriTra field points at this object.
     * It can only be queried, not assigned, on a managed object.
     */
    @LinkingObjects("ixriTra")
    val gift: RealmResults<Gift>? = gift

    var bookPage: RealmList<BookPage> = bookPage

    var pageCount: Int = pageCount
        set(value) {
            field = value
        }

    // Not persisted by Realm
    @Ignore
    var selectedItems: TargetImages = selectedItems

    var backingCandidateAssets: RealmList<SelectedItem> = backingCandidateAssets
        set(value) {
            field = value
        }

    @Ignore
    private var _spreadCount: Int = 0
    /**
     * A backing value of 0 means the spread page count was never set, and the getter throws. The
     * setter rejects zero and negative values, so once a set has succeeded, reads succeed.
     */
    var spreadCount: Int
        get() = _spreadCount.takeIf { it != 0 } ?: throw IllegalArgumentException("見開きページ数の情報が初期化されていません。")
        set(value) {
            require(value > 0) { "見開きページ数を正しく設定してください。" }
            _spreadCount = value
        }

    @OptIn(ExperimentalStdlibApi::class)
    fun toVariantParam(): IxriTraVariantParam {
        // The page count sent out is the real number of bookPage entries; this local hides the
        // stored pageCount property, which is not used here.
        val pageCount = bookPage.size
        val pages = buildList<IxriTraVariantParam.IxriTraPage> {
            bookPage.forEach { page ->
                val pageType = page.pageType
                val templateId = page.ixriTraPageLayoutId

                // Frames with no photo are skipped. A photo without a photoId aborts the whole
                // conversion with IllegalArgumentException.
                val foo = buildList<IxriTraVariantParam.IxriTraPage.Photo> {
                    page.photos.forEach { frame ->
                        frame.photo?.also {
                            val frameId = frame.frameId
                            val photoId = it.photoId
                                ?: throw IllegalArgumentException("Frame(${frame.id}) have no photoId \n $frame")
                            add(
                                IxriTraVariantParam.IxriTraPage.Photo(
                                    maskAssetId = frameId,
                                    photoAssetId = photoId.toInt(),
                                    transitionX = it.translationX,
                                    transitionY = it.translationY,
                                    rotation = it.rotationAngle,
                                    scale = it.scale
                                )
                            )
                        }
                    }
                }


                // Texts with an empty body are dropped. If none are left, texts is null rather
                // than an empty list.
                val textFoo = buildList<IxriTraVariantParam.IxriTraPage.Text> {
                    addAll(page.texts.filter { it.body.isNotEmpty() } // 空の場合、入れ込まない
                            .map {
                                IxriTraVariantParam.IxriTraPage.Text(
                                        body = it.body,
                                        textType = it.textType
                                )
                            })
                }.takeIf { it.isNotEmpty() }

                // textAssetId comes from the page's first text even when that text's body is empty
                // and was filtered out above.
                add(
                    IxriTraVariantParam.IxriTraPage(
                        pageType = pageType,
                        ixriTraPageLayoutId = templateId,
                        photos = foo,
                        textAssetId = page.texts.firstOrNull()?.textAssetId,
                        texts = textFoo
                    )
                )
            }
        }

        return IxriTraVariantParam(
            ixritraPageCount = pageCount,
            ixriTraPages = pages
        )
    }

    /**
     * Integer division drops an odd page, so pageCount 25 gives 12 spreads, and limitPhotoCount
     * gives 12 * 12 = 144.
     */
    val middleSpreadCount: Int
        get() {
            return (pageCount / 2)
        }

    val limitPhotoCount: Int
        get() {
            return (middleSpreadCount * MIDDLE_MAX_PHOTO_COUNT)
        }

    /**
     * Below 12 spreads the minimum is 13 photos (INDEX_PHOTO_COUNT + 1). From 12 spreads up it is
     * spreads + 1, so 12 gives 13 and 20 gives 21, and there is no jump at the boundary.
     */
    val requiredPhotoCount: Int
        get() {
            val count = when {
                middleSpreadCount < MIDDLE_MAX_PHOTO_COUNT  -> (INDEX_PHOTO_COUNT + 1)
                else -> {
                    middleSpreadCount + 1
                }
            }
            return count
        }

    /**
     * Throws IllegalStateException when there is no END page. Throws NoSuchElementException when
     * that page has no NORMAL text.
     */
    val afterwordBookText: BookText
        get() {
            val texts = bookPage.firstOrNull { it.pageTypeTypeSafety == IxriTraPageLayout.END }
                    ?.texts
                    ?: throw IllegalStateException("afterword BookText not initialized")
            return texts.first { it.textTypeTypeSafety == TextType.NORMAL }
        }

    /**
     * Counts every frame, including frames whose photo is null, plus one per page that has any
     * text. Two pages with 3 and 4 frames, only one of them with texts, give 8.
     */
    val uploadFileCount: Int
        get() {
            val photoUploadCount = bookPage.map { it.photos }.flatten().size
            val textsUpdateCount = bookPage.count { it.texts.size > 0 }
            return photoUploadCount + textsUpdateCount
        }

    val limitMediaCountWithinPeriod: Int
        get() {
            return 15000
        }

    val requiredMediaCountWithinPeriod: Int
        get() {
            return 13
        }

    /**
     * Throws when there is no cover page. Returns null when the cover simply lacks a SUBTITLE
     * text.
     */
    val subtitle: BookText?
        get() {
            val texts = bookPage
                    .firstOrNull { it.pageTypeTypeSafety == IxriTraPageLayout.COVER }
                    ?.texts
                    ?: throw IllegalStateException("Cover's BookTexts not initialized")
            return texts.firstOrNull { it.textTypeTypeSafety == TextType.SUBTITLE }
        }

    val title: BookText?
        get() {
            val texts = bookPage
                    .firstOrNull { it.pageTypeTypeSafety == IxriTraPageLayout.COVER }
                    ?.texts
                    ?: throw IllegalStateException("Cover's BookTexts not initialized")
            return texts.firstOrNull { it.textTypeTypeSafety == TextType.TITLE }
        }

    /**
     * Looks only at the first frame of the first page that has frames. Throws
     * NoSuchElementException when no page has any frames.
     */
    val isJalnevel: Boolean
        get() {
            return bookPage.first { it.photos.isNotEmpty() }.photos.first()?.photo?.assetId?.jalnevelMedia != null
        }

    /**
     * The candidate list is cleared and refilled in place, not replaced. On a managed object this
     * has to run inside a Realm write transaction. Each converted item also takes the photo's
     * shapeType.
     */
    fun applySelectedItems(selectedItems: TargetImages) {
        this.selectedItems = selectedItems
        backingCandidateAssets.clear()
        backingCandidateAssets.addAll(selectedItems.photos.map { photo ->
            photo.toSelectedItem().apply {
                this.shapeType = photo.shapeType
            }
        })
    }

    /**
     * Pages are printed one per line inside brackets so that nested page output stays readable.
     */
    override fun toString(): String {
        val foo = bookPage.joinToString(
            separator = "\n    ,",
            prefix = "[\n",
            postfix = "]\n"
        )
        return buildString {
            append("IxriTra(\n")
            append("id='$id', ")
            append("createdAt=$createdAt, updatedAt=$updatedAt, ")
            append("productId=$productId, ")
            append("productCategoryString='$productCategoryString', ")
            append("gift=$gift, \n")
            append("bookPage=$foo, ")
            append("pageCount=$pageCount, ")
            append("selectedItems=$selectedItems, ")
            append("backingCandidateAssets=$backingCandidateAssets")
            append(")")
        }
    }

    /**
     * When editsSubtitle is set, the current cover subtitle is reused and copied again to every
     * subtitle and spine text, and nothing happens if there is none. Otherwise the earliest and
     * latest photo creation dates are formatted as year.month and joined with " - ". Throws when
     * no photo has a creation date.
     */
    fun updateSubtitleTextsByCreationDate() {
        val subtitleText: String? =  if (editsSubtitle) {
            subtitle?.body
        } else {
            val mediaCreatedAt = this.bookPage
                    .flatMap { page -> page.photos.mapNotNull { it.photo?.creationDate} }
            val minimumDate = mediaCreatedAt.minOrNull() ?: throw IllegalStateException("cannot get min date for subtitle.")
            val maxDate = mediaCreatedAt.maxOrNull() ?: throw IllegalStateException("cannot get max date for subtitle.")

            String.format(
                SUBTITLE_INTERVAL_DATE_FORMAT,
                formatDate(minimumDate, PRODUCT_SUBTITLE_DATE_FORMAT),
                formatDate(maxDate, PRODUCT_SUBTITLE_DATE_FORMAT)
            )
        }
        subtitleText?.let { this.updateSubTitleTexts(it) }
    }

    /**
     * Every SUBTITLE text on every page is overwritten, but only the first SPINE_SUBTITLE text is.
     */
    fun updateSubTitleTexts(title: String) {
        val bookTexts = bookPage.flatMap { it.texts }
        val subTitle = bookTexts.filter { it.textTypeTypeSafety == TextType.SUBTITLE }
        val spine = bookTexts.firstOrNull { it.textTypeTypeSafety == TextType.SPINE_SUBTITLE }
        subTitle.forEach { it.body = title }
        spine?.body = title
    }

    /**
     * Every TITLE text on every page is overwritten, but only the first SPINE_TITLE text is.
     */
    fun updateTitleTexts(title: String) {
        val bookTexts = bookPage.flatMap { it.texts }
        val titles = bookTexts.filter { it.textTypeTypeSafety == TextType.TITLE }
        val spine = bookTexts.firstOrNull { it.textTypeTypeSafety == TextType.SPINE_TITLE }
        titles.forEach { it.body = title }
        spine?.body = title
    }

    companion object {
        /**
         * 1つの見開きページに最大いくつ写真を入れられるか
         */
        const val MIDDLE_MAX_PHOTO_COUNT = 12
        /**
         * requiredPhotoCount adds one to this value to give the minimum photo count for books with
         * fewer than 12 spreads.
         */
        const val INDEX_PHOTO_COUNT = 12

        /**
         * Productの表示用の日付フォーマット
         */
        const val PRODUCT_SUBTITLE_DATE_FORMAT = "yyyy.M"
        const val PRODUCT_INDEX_DATE_FORMAT = "yyyy.M.d"

        /**
         * FotoBookの表紙に表示する
         */
        const val SUBTITLE_INTERVAL_DATE_FORMAT = "%s - %s"
    }
}
