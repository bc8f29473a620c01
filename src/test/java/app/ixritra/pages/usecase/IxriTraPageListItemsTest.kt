/*
 * Drives the page list use case and the layout initializer, which fill an anniversary book from
 * chosen photos. The first two tests build the shared 24-photo book with a recording layout
 * server. They call the use case and check the layouts asked per page type and the pages produced,
 * or an error when photos run short. The third test feeds a recommendation response straight to
 * the initializer and checks how the cover photo is taken out of the first spread.
 */
package app.ixritra.pages.usecase

import android.app.Application
import app.data.repository3.BlockCatalog
import app.data.repository3.PageConfigs
import app.ixritra.IxriTraBooks
import app.ixritra.IxriTraBooks.payload
import app.ixritra.pageedit.PageSlotKind
import io.realm.RealmList
import jp.co.pridavia.okuru.data.api.response.JalnevelGetAnniversaryRecommendMediaFiles
import jp.co.pridavia.okuru.data.api.response.JalnevelGetAnniversaryRecommendMediaFiles.Body
import jp.co.pridavia.okuru.data.api.response.JalnevelGetAnniversaryRecommendMediaFiles.Body.MediaFile
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.IxriTra
import jp.co.pridavia.okuru.data.db.SelectedItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IxriTraPageListItemsTest {

    @Test
    fun theChosenPhotosAreSpreadOverTheMiddlePagesInDateOrder() = runBlocking {
        val book = IxriTraBooks.book24()
        // The server records each layout request as a pair of page type and photo count. The first
        // assertion compares these pairs in book order.
        val server = IxriTraBooks.LayoutServer()
        val useCase = GetIxriTraPageListItems(
            payload(ProductType.pb_square_145x145_16, book), server, IxriTraBooks.Details(),
            IxriTraBooks.mediaStore(), Dispatchers.Unconfined
        )

        // The cast fails the test with ClassCastException if the use case answers with an error
        // instead.
        val result = useCase("Summer") as PageItemResult.Success

        // The first photo also serves the cover; the 24 photos go over 4 spreads as 6 each, each photo once.
        assertEquals(
            listOf("cover" to 1, "start" to 0, "middle" to 6, "middle" to 6, "middle" to 6, "middle" to 6, "index" to 5, "end" to 0),
            server.requested
        )
        // The four middle spreads get page numbers 2 to 5, and the first one holds m0 to m5 in
        // date order.
        val middles = book.bookPage.filter { it.pageType == "middle" }
        assertEquals(listOf("m0", "m1", "m2", "m3", "m4", "m5"), middles[0].photos.map { it.photo!!.assetId!!.jalnevelMedia!!.uuid })
        assertEquals(listOf(2, 3, 4, 5), middles.map { it.pageNum })
        val index = book.bookPage.single { it.pageType == "index" }
        // The index page gets a date text, and the test pins the body of its first text.
        assertEquals("2021.1.1", index.texts.first().body)
        val items = result.pageItemAndPageNumbers.pageListItems
        assertEquals(PageSlotKind.Cover, items.first().contentType)
        // There are eight list items, one per requested page, and the selected page info reports
        // the same count as its page count.
        assertEquals(8, items.size)
        assertEquals(8, result.pageItemAndPageNumbers.selectedPageInfo.pageCount)
    }

    @Test
    fun aBookWithTooFewPhotosForItsIndexIsAnError() = runBlocking {
        // Only the first five candidates are kept, far fewer than the 24 that the spreads and the
        // index took above. The use case answers with Error rather than throwing.
        val book = IxriTraBooks.book24().apply { backingCandidateAssets = RealmList<SelectedItem>().apply { addAll(backingCandidateAssets.take(5)) } }
        val useCase = GetIxriTraPageListItems(
            payload(ProductType.pb_square_145x145_16, book), IxriTraBooks.LayoutServer(), IxriTraBooks.Details(),
            IxriTraBooks.mediaStore(), Dispatchers.Unconfined
        )
        assertTrue(useCase(null) is PageItemResult.Error)
    }

    @Test
    fun photosScoredLikeTheCoverPhotoStillGoOnTheirSpread() = runBlocking {
        // Photos the user picked, so each spread takes all of its own.
        fun picked(uuid: String, score: Int, day: Int) = MediaFile(
            day.toLong(), uuid, 7, "2021-05-%02dT10:00:00+09:00".format(day),
            MediaFile.Signature(uuid, "https://media/%s", "jpg", "jpg", "jpg", "jpg", "jpg", "2030-01-01T00:00:00+09:00"),
            emptyList(), score, 100, 100, true
        )
        // The first spread: a and b share the best score, a (listed first) becomes the cover.
        val spreads = listOf(listOf(picked("a", 5, 1), picked("b", 5, 2), picked("c", 3, 3))) +
            (4..10).map { listOf(picked("m$it", 1, it)) }
        // Each spread's files are wrapped in a Body numbered by its position. This gives eight
        // bodies: one with a, b and c, and seven with a single photo, m4 to m10.
        val recommend = JalnevelGetAnniversaryRecommendMediaFiles("finished", spreads.mapIndexed { i, files ->
            Body(i, "month", "", "", files.size, files)
        })
        // A bare book with 16 pages and spreadCount 11. The initializer fills it in place, so its
        // bookPage list is read afterwards.
        val book = IxriTra(pageCount = 16).apply { spreadCount = 11 }

        IxriTraLayoutInitializer(
            ProductType.md_2021_silver_pb_square_185x185_16_msg, book, IxriTraBooks.LayoutServer(), PageConfigs, BlockCatalog
        ).initialize("Mother", recommend)

        val cover = book.bookPage.single { it.pageType == "cover" }
        assertEquals(listOf("a"), cover.photos.map { it.photo!!.assetId!!.jalnevelMedia!!.uuid })
        val firstSpread = book.bookPage.first { it.pageType == "middle" }
        // With a taken for the cover, the first spread keeps the other two in order. The score tie
        // between a and b does not drop b.
        assertEquals(listOf("b", "c"), firstSpread.photos.map { it.photo!!.assetId!!.jalnevelMedia!!.uuid })
    }
}
