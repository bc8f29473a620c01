/*
 * Tests IxriTraPageDetailActivity under Robolectric. Each test sets the product type and opens the
 * Edit payload scope, then builds the activity without taking it through create, and wires the
 * pager, lifecycle owner or view models itself. The tests call the screen's observers directly:
 * IxriTraPageNavigator instances move the pager, IxriTraPageDetailObserver reacts to a page text
 * change, and EditActionVisibilityObserver applies the visibility of the edit actions. Views are
 * checked after executePendingBindings, and in the last test after the root has been measured and
 * laid out.
 */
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
import android.os.Looper
import android.view.View
import app.databinding.IxriTraPageDetailBinding2
import app.ixritra.IxriTraBooks
import app.order.payload.EditPayload
import org.robolectric.Shadows.shadowOf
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
        // Opened for its effect; the returned scope is not used here.
        GlobalContext.get().payloadScope(PayloadMode.Edit)
        val activity = Robolectric.buildActivity(IxriTraPageDetailActivity::class.java).get()
        val pager = activity.binding.pager
        // Three middle pages numbered 1 to 3, each titled with its own number.
        activity.pagerAdapter.items = List(3) {
            PagePagerItem(ProductType.pb_square_145x145_16, IxriTraPageLayout.MIDDLE, BookPage(pageNum = it + 1),
                PageTitle.SingleTextTitle(it + 1), false, PageDisplayStatus.PhotoEditStatus)
        }
        pager.adapter = activity.pagerAdapter
        // Built with 0 and 1; the asserts show that the one made with 1 moves forward and the one
        // made with 0 moves back.
        val back = IxriTraPageNavigator<Void>(0, activity)
        val next = IxriTraPageNavigator<Void>(1, activity)

        val shown = mutableListOf<Int>()
        // The value passed is null; each call moves the pager by at most one page.
        repeat(3) { next.onChanged(null); shown += pager.currentItem }
        repeat(3) { back.onChanged(null); shown += pager.currentItem }

        // Forward from 0 gives 1, 2, then 2 again at the last page; going back gives 1, 0, then 0
        // again at the first.
        assertEquals(listOf(1, 2, 2, 1, 0, 0), shown)
    }

    @Test
    fun aChangedPageTextClearsTheSelectionAndBindsThePagesAgain() {
        ProductTypeHolder.productType = ProductType.pb_square_145x145_16
        GlobalContext.get().payloadScope(PayloadMode.Edit)
        val activity = Robolectric.buildActivity(IxriTraPageDetailActivity::class.java).get()
        // Flushes pending bindings first so that hasPendingBindings below can only come from the
        // observer.
        activity.binding.executePendingBindings()

        IxriTraPageDetailObserver<Unit?>(0, activity).onChanged(Unit)

        // -1 means no selection.
        assertEquals(-1, activity.selectedPosition)
        assertTrue(activity.binding.hasPendingBindings())
    }

    @Test
    fun withACoverFrameSelectedItsPhotoButtonStaysAndBackLiesClearOfPrevious() {
        ProductTypeHolder.productType = ProductType.pb_square_145x145_16
        val cover = IxriTraBooks.page("cover", 0, 0, IxriTraBooks.frame(1, "/photos/a.jpg"))
        // The gift is replaced with one whose book holds only this cover, before the activity is
        // built.
        val payload = GlobalContext.get().payloadScope(PayloadMode.Edit).get<EditPayload>() as EditPayload.GiftEditPayload
        payload.gift = IxriTraBooks.payload(ProductType.pb_square_145x145_16, IxriTraBooks.book(cover)).gift
        val activity = Robolectric.buildActivity(IxriTraPageDetailActivity::class.java).get()
        val binding = activity.binding as IxriTraPageDetailBinding2
        // a started screen's owner, so that the binding follows the selection
        binding.lifecycleOwner = object : androidx.lifecycle.LifecycleOwner {
            // RESUMED so that the LiveData the binding observes delivers its values.
            val registry = androidx.lifecycle.LifecycleRegistry(this).apply { currentState = androidx.lifecycle.Lifecycle.State.RESUMED }
            override fun getLifecycle(): androidx.lifecycle.Lifecycle = registry
        }
        binding.actionViewModel = activity.editActionViewModel
        // the cover's Photo (change photo) shows, then a frame of the cover is selected
        activity.showPageType(PagePagerItem.EditActionType.ADD_PHOTO)
        activity.editActionViewModel.setCurrentPage(cover)
        activity.editActionViewModel.selectFrame(cover.photos[0]!!)
        // Called by hand with the current visibility, since the activity's lifecycle does not run
        // it here.
        EditActionVisibilityObserver(activity).onChanged(activity.editActionViewModel.editActionVisibility().value)
        binding.executePendingBindings()
        // Moves the main looper two seconds forward so delayed view changes have run, then flushes
        // the bindings again.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        binding.executePendingBindings()

        // Photo is still the shown button: nothing faded it out
        assertTrue(activity.lastShowedView === binding.addButton)
        assertEquals(View.VISIBLE, binding.addButton.visibility)
        // Save hides and Back shows; the arrows stay below Back, which takes its own tap
        val root = binding.root
        // Measuring and laying out at exactly 400 by 900 gives the views real positions for the
        // top and bottom comparison below.
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 400, 900)
        assertEquals(View.VISIBLE, binding.backImage.visibility)
        assertEquals(View.GONE, binding.leftLabel.visibility)
        // The left arrow's top must lie at or below Back's bottom, so the two do not overlap.
        assertTrue(binding.imageLeft.top >= binding.backImage.bottom)
    }
}
