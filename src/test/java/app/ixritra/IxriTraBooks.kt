/*
 * Builds the photo book fixtures shared by the editor tests. Frames, pages and books are nested
 * Realm objects built from plain values, and payload() wraps a book in a gift edit payload for a
 * product type. LayoutServer answers layout queries by reading the page specs back through Gson,
 * returns one layout per requested page and records each page type and photo count it was asked
 * for. Details answers only the book details call. book24 and mediaStore supply a set of candidate
 * photos and a media store repository with a silent crash reporter, and the fakes' other members
 * throw "not used".
 */
package app.ixritra

import android.graphics.RectF
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BookPage
import jp.co.pridavia.okuru.data.db.BookPageAsset
import jp.co.pridavia.okuru.data.db.BookPageFrame
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.IxriTra
import jp.co.pridavia.okuru.data.db.JalnevelMedia
import jp.co.pridavia.okuru.data.db.SelectedItem
import io.realm.RealmList
import android.util.Size
import app.analytics.CrashReporter
import app.common.event.UsedPhotoStore
import app.data.repository3.IxriTraLayoutSource
import app.image.format.BookRepository
import app.marker.empty.IxriTraPageSpecs
import app.media.picker.MediaStoreRepository
import com.google.gson.Gson
import com.google.gson.JsonObject
import jp.co.pridavia.okuru.data.api.response.IxriTraDetails
import jp.co.pridavia.okuru.data.api.response.IxriTraPageLayouts
import jp.co.pridavia.okuru.data.api.response.IxriTraPageLayouts.IxriTraPageLayout.Layout
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** Photo books of the shapes the editor gets, for the photo book tests. */
object IxriTraBooks {

    /**
     * A null path leaves the frame without a photo; otherwise the asset takes the path and the
     * cropping flag, which defaults to false.
     */
    fun frame(frameId: Int, path: String?, cropping: Boolean = false) = BookPageFrame(
        frameId = frameId,
        photo = path?.let {
            BookPageAsset().apply {
                // Device photos of the connected app are not measured for resolution.
                assetId = SelectedItem(path = it, jalnevelMedia = JalnevelMedia())
                this.cropping = cropping
            }
        },
    )

    /**
     * layoutId defaults to 0, but since frames is a vararg after it, a caller passing frames
     * positionally has to give layoutId first.
     */
    fun page(type: String, num: Int, layoutId: Int = 0, vararg frames: BookPageFrame) = BookPage(
        pageType = type,
        pageNum = num,
        ixriTraPageLayoutId = layoutId,
        photos = RealmList<BookPageFrame>().apply { addAll(frames) },
    )

    /**
     * pageCount follows the vararg, so call sites must name it; it defaults to 16 whatever the
     * number of pages passed.
     */
    fun book(vararg pages: BookPage, pageCount: Int = 16) = IxriTra(
        bookPage = RealmList<BookPage>().apply { addAll(pages) },
        pageCount = pageCount,
    )

    /**
     * The book becomes the gift's only IxriTra.
     */
    fun payload(productType: ProductType, book: IxriTra) = EditPayload.GiftEditPayload().apply {
        gift = Gift(ixriTra = RealmList<IxriTra>().apply { add(book) })
        this.productType = productType
    }

    val unitRect = RectF(0f, 0f, 1f, 1f)

    /** The layout search of the API: one layout per requested page, with a square mask per photo. */
    class LayoutServer : IxriTraLayoutSource {
        // Each page type and photo count pair in the order layouts were requested, so tests can
        // check what the code under test asked for.
        val requested = mutableListOf<Pair<String, Int>>()
        override suspend fun getOpticalLayouts(useCache: Boolean, pageSpecs: IxriTraPageSpecs): IxriTraPageLayouts {
            // Serialising the specs with Gson reads them by their JSON field names,
            // photo_count_infos, page_type and the three photo counts, instead of through Kotlin
            // properties; useCache is ignored.
            val json = Gson().toJsonTree(pageSpecs).asJsonObject
            val pages = json.getAsJsonArray("photo_count_infos").map { it.asJsonObject }
            // Layouts come back in the order of the page infos, and each one's position feeds
            // layoutFor as its id.
            return IxriTraPageLayouts(pages.mapIndexed { i, info -> IxriTraPageLayouts.IxriTraPageLayout(layoutFor(i, info)) })
        }

        private fun layoutFor(id: Int, info: JsonObject): Layout {
            val type = info["page_type"].asString
            // All orientations are summed and every mask is square: a page asking for 1 square, 2
            // landscape and 0 portrait photos gets three square masks.
            val count = info["square_photo_count"].asInt + info["landscape_photo_count"].asInt + info["portrait_photo_count"].asInt
            requested += type to count
            // Each mask spans the whole 0 to 1 box; its first two arguments are the mask's
            // position plus one and the position itself, so the third mask gets 3 and 2.
            val masks = (0 until count).map { Layout.IxriTraPageMask(Layout.IxriTraPageMask.Mask(it + 1, it, null, "square", 0f, 0f, 1f, 1f)) }
            // The index page shows the date of each of its photos.
            val texts = if (type == "index") (0 until count).map {
                Layout.IxriTraPageText(Layout.IxriTraPageText.Text(10.0, 0.0, "normal", 1, 10, 0f, 0f, 1f, 1f))
            } else null
            // Layout ids start at 100 and follow the page's position: the third requested page
            // gets 102.
            return Layout(100 + id, type, null, null, masks, texts)
        }

        override suspend fun searchLayoutsByPageType(productId: Int, pageType: String, photoCount: Int) = error("not used")
        override suspend fun searchLayoutsByIds(productId: Int, pageLayoutIds: List<Int>) = error("not used")
        override fun clearLayouts() {}
    }

    /**
     * Answers fetchIxriTraDetails with a single detail holding a single page entry, whatever book
     * is passed.
     */
    class Details : BookRepository {
        override suspend fun fetchIxriTraDetails(ixriTra: IxriTra) = IxriTraDetails(
            emptyList(),
            listOf(IxriTraDetails.IxriTraDetail("145", "S", emptyList(), listOf(
                IxriTraDetails.IxriTraDetail.Page("8", "8 pages", 40, 1, "pb_square_145x145_16", 3980, 3980, ""))))
        )
        override suspend fun createOrder(type: Int, ixriTra: IxriTra) = error("not used")
        override suspend fun saveGift(productId: Int, gift: Gift) = error("not used")
        override suspend fun renderPage(dispatcher: ExecutorCoroutineDispatcher, bookPage: BookPage, block: suspend () -> Unit) = error("not used")
        override suspend fun generatePreview(productType: ProductType, size: Size, bookPage: BookPage) = error("not used")
        override suspend fun checkStatus(productId: Int) = error("not used")
    }

    /**
     * Swallows every report and setting, so tests need no crash reporting backend.
     */
    private val reporter = object : CrashReporter {
        override fun recordException(throwable: Throwable) {}
        override fun setUserId(identifier: String) {}
        override fun setCrashlyticsEnabled(enabled: Boolean) {}
    }

    /** 24 square photos of the connected app, one a day at noon from 2021-01-01. */
    fun book24() = IxriTra(
        pageCount = 8,
        backingCandidateAssets = RealmList<SelectedItem>().apply {
            (0 until 24).forEach { day ->
                add(SelectedItem(
                    jalnevelMedia = JalnevelMedia(uuid = "m$day", expiresAt = Date(0)),
                    creationDate = Date(1609502400000L + day * 86_400_000L), width = 100, height = 100,
                ))
            }
        }
    ).apply { spreadCount = 8 }

    /**
     * Builds the real MediaStoreRepository on the Robolectric application, with a new
     * UsedPhotoStore and the silent reporter.
     */
    fun mediaStore(): MediaStoreRepository {
        val context = RuntimeEnvironment.getApplication()
        return MediaStoreRepository(context, reporter, UsedPhotoStore(context))
    }
}
