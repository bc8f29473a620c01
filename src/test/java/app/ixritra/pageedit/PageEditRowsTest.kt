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

    private fun page(kind: PageSlotKind, num: Int, layoutId: Int = 0) = PageEditListItem(
        ProductType.pb_square_145x145_16, kind, BookPage(pageType = "middle", pageNum = num, ixriTraPageLayoutId = layoutId), false, false
    )

    private val pages = listOf(
        page(PageSlotKind.Cover, 0), page(PageSlotKind.Middle, 1, 7), page(PageSlotKind.Middle, 2, 7),
        page(PageSlotKind.Add, 2), page(PageSlotKind.End, 3),
    )

    /** The list as IxriTraPageEditActivity builds it: the adapter's add taps come back to it as changes. */
    private fun shownList(): Pair<IxriTraPageViewModel2, RecyclerView> {
        // The rows draw their pages for the photo book being edited (the payload of the Edit scope).
        ProductTypeHolder.productType = ProductType.pb_square_145x145_16
        val payload = GlobalContext.get().payloadScope(PayloadMode.Edit).get<EditPayload>() as EditPayload.GiftEditPayload
        payload.gift = Gift(ixriTra = RealmList<IxriTra>().apply { add(IxriTraBooks.book()) })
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
    fun theAddButtonAddsASpreadAfterThePageBeforeIt() {
        val (adapter, list) = shownList()
        val addRow = list.findViewHolderForAdapterPosition(3)!!

        ((addRow as IxriTraPageViewModel2.PageHolder).binding as SingleButtonBinding).button.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(7, adapter.itemCount)
        val added = adapter.pages.subList(3, 5)
        assertEquals(listOf(PageSlotKind.Middle, PageSlotKind.Middle), added.map { it.contentType })
        assertEquals(listOf(3, 4), added.map { it.bookPage.pageNum })
        assertEquals(listOf(7, 7), added.map { it.bookPage.ixriTraPageLayoutId })
        // The add button follows the new spread, and the pages around it stay as they were.
        assertEquals(PageSlotKind.Add, adapter.pages[5].contentType)
        assertEquals(pages.take(3), adapter.pages.take(3))
    }

    @Test
    fun aTapOnAPageOfTheListOpensThatPage() {
        val (adapter, list) = shownList()
        val middleRow = list.findViewHolderForAdapterPosition(2)!!
        assertTrue(middleRow is MiddleItemHolder)

        ((middleRow as MiddleItemHolder).binding as IxriTraPageBinding).pageView.performClick()

        assertSame(pages[2], adapter.errorLiveData.value)
    }
}
