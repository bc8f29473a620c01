package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import app.ixritra.pagedetail.actions.PageDisplayStatus
import app.ixritra.pagedetail.actions.PagePagerItem
import app.ixritra.pagedetail.usecase.PageTitle
import app.ixritra.pageedit.IxriTraPageLayout
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.util.payloadScope
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BookPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.IxriTraPageDetailObserver
import unnamed.IxriTraPageNavigator

/** The photo book's page detail screen: its arrows move one page and stop at the ends; a text change rebinds it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class IxriTraPageDetailArrowsTest {

    @Test
    fun theArrowsMoveOnePageAndStopAtTheEnds() {
        ProductTypeHolder.productType = ProductType.pb_square_145x145_16
        GlobalContext.get().payloadScope(PayloadMode.Edit)
        val activity = Robolectric.buildActivity(IxriTraPageDetailActivity::class.java).get()
        val pager = activity.binding.pager
        activity.pagerAdapter.items = List(3) {
            PagePagerItem(ProductType.pb_square_145x145_16, IxriTraPageLayout.MIDDLE, BookPage(pageNum = it + 1),
                PageTitle.SingleTextTitle(it + 1), false, PageDisplayStatus.PhotoEditStatus)
        }
        pager.adapter = activity.pagerAdapter
        val back = IxriTraPageNavigator<Void>(0, activity)
        val next = IxriTraPageNavigator<Void>(1, activity)

        val shown = mutableListOf<Int>()
        repeat(3) { next.onChanged(null); shown += pager.currentItem }
        repeat(3) { back.onChanged(null); shown += pager.currentItem }

        assertEquals(listOf(1, 2, 2, 1, 0, 0), shown)
    }

    @Test
    fun aChangedPageTextClearsTheSelectionAndBindsThePagesAgain() {
        ProductTypeHolder.productType = ProductType.pb_square_145x145_16
        GlobalContext.get().payloadScope(PayloadMode.Edit)
        val activity = Robolectric.buildActivity(IxriTraPageDetailActivity::class.java).get()
        activity.binding.executePendingBindings()

        IxriTraPageDetailObserver<Unit?>(0, activity).onChanged(Unit)

        assertEquals(-1, activity.selectedPosition)
        assertTrue(activity.binding.hasPendingBindings())
    }
}
