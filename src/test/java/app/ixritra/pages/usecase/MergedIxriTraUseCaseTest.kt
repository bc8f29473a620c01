/*
 * Tests the merge use case, which restores the frame rects of a saved book from its page layouts
 * and builds the editor's page list. A fake layout source answers only searchLayoutsByIds, from a
 * map, and records each id list it is asked for; its other lookups fail. The tests check the
 * merged book and the request, a layout that is missing, and the LiveData page list. That list is
 * checked for a product with disabled pages and for an error state, with the main looper idled so
 * posted values arrive.
 */
package app.ixritra.pages.usecase

import app.ixritra.pageedit.PageSlotKind
import android.app.Application
import android.graphics.RectF
import android.os.Looper
import app.data.repository3.IxriTraLayoutSource
import app.ixritra.IxriTraBooks.book
import app.ixritra.IxriTraBooks.frame
import app.ixritra.IxriTraBooks.page
import app.ixritra.IxriTraBooks.payload
import app.marker.empty.IxriTraPageSpecs
import jp.co.pridavia.okuru.data.api.response.IxriTraPageLayouts
import jp.co.pridavia.okuru.data.api.response.IxriTraPageLayouts.IxriTraPageLayout.Layout
import jp.co.pridavia.okuru.data.config.ProductType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MergedIxriTraUseCaseTest {

    /** Layouts by id, as the layout search of the API answers them. */
    private class Layouts(private val byId: Map<Int, Layout>) : IxriTraLayoutSource {
        /**
         * Each searchLayoutsByIds call appends its id list, so a test can check that the ids go
         * out in one batch.
         */
        val asked = mutableListOf<List<Int>>()
        override suspend fun getOpticalLayouts(useCache: Boolean, pageSpecs: IxriTraPageSpecs) = error("not used")
        override suspend fun searchLayoutsByPageType(productId: Int, pageType: String, photoCount: Int) = error("not used")
        override suspend fun searchLayoutsByIds(productId: Int, pageLayoutIds: List<Int>): IxriTraPageLayouts {
            asked += pageLayoutIds
            // Unknown ids are dropped by mapNotNull, so the answer can hold fewer layouts than
            // were asked for; the second test relies on this.
            return IxriTraPageLayouts(pageLayoutIds.mapNotNull { byId[it] }.map { IxriTraPageLayouts.IxriTraPageLayout(it) })
        }
        override fun clearLayouts() {}
    }

    /**
     * Builds a layout whose masks take left and top from the RectF as position, and width and
     * height as size. RectF(10, 0, 30, 20) becomes a mask at 10,0 that is 20 by 20.
     */
    private fun layout(id: Int, type: String, vararg masks: Pair<Int, RectF>) = Layout(
        id, type, null, null,
        masks.map { (maskId, r) ->
            Layout.IxriTraPageMask(Layout.IxriTraPageMask.Mask(maskId, 0, null, "square", r.left, r.top, r.width(), r.height()))
        },
        null,
    )

    @Test
    fun aSavedBookGetsItsFrameRectsBackFromItsLayouts() = runBlocking {
        // Layout ids 10 and 20 tie each page to its layout. The frame ids 1 and 2 line up with the
        // mask ids of that layout.
        val book = book(
            page("cover", 0, 10, frame(1, "/a.jpg")),
            page("middle", 1, 20, frame(1, "/b.jpg"), frame(2, "/c.jpg")),
        )
        val layouts = Layouts(
            mapOf(
                10 to layout(10, "cover", 1 to RectF(0f, 0f, 100f, 50f)),
                20 to layout(20, "middle", 1 to RectF(0f, 0f, 10f, 10f), 2 to RectF(10f, 0f, 30f, 20f)),
            )
        )
        val useCase = MergedIxriTraUseCase(payload(ProductType.pb_square_145x145_16, book), layouts)

        // The book is changed in place and returned as the same object.
        assertSame(book, useCase.getMergedIxriTra(book))
        // Both layout ids go out in one request, in page order.
        assertEquals(listOf(listOf(10, 20)), layouts.asked)
        // Mask 2, at 10,0 and 20 by 20, turns back into the same RectF it was built from and lands
        // on the second frame of the middle page.
        assertEquals(RectF(10f, 0f, 30f, 20f), book.bookPage[1]!!.photos[1]!!.rect)
        assertEquals(RectF(0f, 0f, 100f, 50f), book.bookPage[0]!!.photos[0]!!.rect)
    }

    @Test(expected = IllegalArgumentException::class)
    fun aLayoutThatIsNoLongerServedStopsTheMerge() {
        val book = book(page("cover", 0, 10, frame(1, "/a.jpg")), page("middle", 1, 20, frame(1, "/b.jpg")))
        // Only layout 10 is served, so the page with layout 20 finds nothing and the merge throws
        // IllegalArgumentException.
        val layouts = Layouts(mapOf(10 to layout(10, "cover", 1 to RectF(0f, 0f, 1f, 1f))))
        runBlocking { MergedIxriTraUseCase(payload(ProductType.pb_square_145x145_16, book), layouts).getMergedIxriTra(book) }
    }

    @Test
    fun thePageListOfTheEditorLeavesOutPagesTheBookTypeDisables() {
        val book = book(page("cover", 0, 10), page("middle", 1, 20), page("index", 9, 30), page("end", 10, 40))
        // The print book of the gift campaign has no index page.
        val useCase = MergedIxriTraUseCase(
            payload(ProductType.md_2021_print_pb_square_145x145_16_msg, book), Layouts(emptyMap()), Dispatchers.Unconfined
        )
        // The loading state makes the use case build the list from the book.
        val result = useCase(IxriTraUseCaseState.LoadingState)
        var seen: PageEditListResult? = null
        result.observeForever { seen = it }
        // The result is posted to the main looper, so the observer sees it only after the looper
        // is idled.
        shadowOf(Looper.getMainLooper()).idle()

        val items = (seen as PageEditListResult.Success).pageEditListItems
        // The middle spread is followed by its add button row.
        assertEquals(listOf("cover", "middle", "middle", "end"), items.map { it.bookPage.pageType })
        assertEquals(listOf(PageSlotKind.Cover, PageSlotKind.Middle, PageSlotKind.Add, PageSlotKind.End), items.map { it.contentType })
        // The blank cover and closing page of the print book carry the white-paper flag.
        assertEquals(listOf(true, false, false, true), items.map { it.isWhitePaper })
    }

    @Test
    fun aFailedLayoutIsHandedOnAsTheListError() {
        // A failure handed in as the error state comes back unchanged as PageEditListResult.Error,
        // compared by equality, without the book being read.
        val failure = IllegalStateException("layout")
        val useCase = MergedIxriTraUseCase(payload(ProductType.pb_square_145x145_16, book()), Layouts(emptyMap()))
        var seen: PageEditListResult? = null
        useCase(IxriTraUseCaseState.Error(failure)).observeForever { seen = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PageEditListResult.Error(failure), seen)
    }
}
