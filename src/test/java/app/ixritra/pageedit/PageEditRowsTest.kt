package app.ixritra.pageedit

import androidx.activity.ComponentActivity
import app.ixritra.IxriTraBooks
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import io.realm.RealmList
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.IxriTra
import app.order.payload.ProductTypeHolder
import app.util.payloadScope
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import android.os.Looper
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IxriTraPageBinding
import app.databinding.SingleButtonBinding
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BookPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The rows of the photo book page edit list as the screen shows them: a tap on a page opens it and
// the add button adds a spread.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PageEditRowsTest {

    // The book being edited: a spread per book page.
    private val bookPages = listOf(
        BookPage(pageType = "cover", pageNum = 0), BookPage(pageType = "middle", pageNum = 1, ixriTraPageLayoutId = 7),
        BookPage(pageType = "middle", pageNum = 2, ixriTraPageLayoutId = 7), BookPage(pageType = "end", pageNum = 3),
    )
    private val book = IxriTraBooks.book(*bookPages.toTypedArray())

    private fun page(kind: PageSlotKind, page: BookPage) = PageEditListItem(ProductType.pb_square_145x145_16, kind, page, false, false)

    // As the page list comes: each middle spread followed by its add button.
    private val pages = listOf(
        page(PageSlotKind.Cover, bookPages[0]), page(PageSlotKind.Middle, bookPages[1]), page(PageSlotKind.Add, bookPages[1]),
        page(PageSlotKind.Middle, bookPages[2]), page(PageSlotKind.Add, bookPages[2]), page(PageSlotKind.End, bookPages[3]),
    )

    /** The list as IxriTraPageEditActivity builds it: the adapter's add taps come back to it as changes. */
    private fun shownList(): Pair<IxriTraPageViewModel2, RecyclerView> {
        // The rows draw their pages for the photo book being edited (the payload of the Edit scope).
        ProductTypeHolder.productType = ProductType.pb_square_145x145_16
        val payload = GlobalContext.get().payloadScope(PayloadMode.Edit).get<EditPayload>() as EditPayload.GiftEditPayload
        payload.gift = Gift(ixriTra = RealmList<IxriTra>().apply { add(book) })
        val app = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val changes = MediatorLiveData<MiddlePageChange>()
        val adapter = IxriTraPageViewModel2(app, app, changes)
        changes.addSource(adapter.pairToAddEvent, PairToAddObserver(changes))
        adapter.pages = pages
        val list = RecyclerView(app).apply {
            layoutManager = LinearLayoutManager(app)
            this.adapter = adapter
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return adapter to list
    }

    @Test
    fun theAddButtonAddsASpreadAfterThePageBeforeItToTheListAndToTheBook() {
        val (adapter, list) = shownList()
        val addRow = list.findViewHolderForAdapterPosition(2)!!

        ((addRow as IxriTraPageViewModel2.PageHolder).binding as SingleButtonBinding).button.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The book gets one spread (two printed pages) after the first middle one, in its layout,
        // and the spreads after it are numbered on.
        assertEquals(listOf("cover", "middle", "middle", "middle", "end"), book.bookPage.map { it.pageType })
        assertEquals(listOf(0, 1, 2, 3, 4), book.bookPage.map { it.pageNum })
        assertEquals(7, book.bookPage[2]!!.ixriTraPageLayoutId)
        assertSame(bookPages[2], book.bookPage[3])
        // The list shows it with its own add button, the tapped one moving on after it, so the
        // page detail opens the book's page.
        assertEquals(listOf(PageSlotKind.Cover, PageSlotKind.Middle, PageSlotKind.Add, PageSlotKind.Middle, PageSlotKind.Add,
            PageSlotKind.Middle, PageSlotKind.Add, PageSlotKind.End), adapter.pages.map { it.contentType })
        assertSame(book.bookPage[2], adapter.pages[3].bookPage)
        assertEquals(pages.take(2), adapter.pages.take(2))
    }

    @Test
    fun aTapOnAPageOfTheListOpensThatPage() {
        val (adapter, list) = shownList()
        val middleRow = list.findViewHolderForAdapterPosition(3)!!
        assertTrue(middleRow is MiddleItemHolder)

        ((middleRow as MiddleItemHolder).binding as IxriTraPageBinding).pageView.performClick()

        assertSame(pages[3], adapter.errorLiveData.value)
    }
}
