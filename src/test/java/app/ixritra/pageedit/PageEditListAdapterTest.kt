/*
 * Tests IxriTraPageViewModel2 used as the page list adapter, with a lifecycle owner held in
 * RESUMED so observers tied to it stay active. A MiddlePageChange pushed into the source is
 * expected to remove a middle spread together with its add row. Taps on a page or on an add row
 * reach the screen through errorLiveData and pairToAddEvent. SaveAlertButtonListener turns a
 * button index into a DialogButton.
 */
package app.ixritra.pageedit

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ui.util.DialogButton
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BookPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The page list of the photo book page edit screen and the answers of its save alert.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PageEditListAdapterTest {

    /**
     * Resumed from construction, so anything observing with this owner is active at once without
     * driving lifecycle events.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    private fun page(kind: PageSlotKind, num: Int) =
        PageEditListItem(ProductType.entries.first(), kind, BookPage(pageNum = num), false, false)

    /**
     * Cover, one middle with its add row, and the end page; each item gets the first product type
     * and a bare BookPage holding only its page number.
     */
    private val pages = listOf(
        page(PageSlotKind.Cover, 0), page(PageSlotKind.Middle, 1),
        page(PageSlotKind.Add, 1), page(PageSlotKind.End, 2),
    )

    private fun adapter(source: MutableLiveData<MiddlePageChange>) =
        IxriTraPageViewModel2(RuntimeEnvironment.getApplication(), Owner(), source)

    @Test
    fun removingAMiddleSpreadTakesItAndItsAddButtonOutOfTheList() {
        val source = MutableLiveData<MiddlePageChange>()
        val adapter = adapter(source).apply { pages = this@PageEditListAdapterTest.pages }
        assertEquals(4, adapter.itemCount)
        assertEquals(PageSlotKind.Middle.ordinal, adapter.getItemViewType(1))

        // Removing middle 1 drops both rows with page number 1, the middle and its add row,
        // leaving cover and end.
        source.value = MiddlePageChange.RemoveMiddle(1)
        // Idling the main looper runs any work the change posted before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(pages[0], pages[3]), adapter.pages)
        assertEquals(2, adapter.itemCount)
    }

    @Test
    fun aTappedPageAndATappedAddButtonReachTheScreen() {
        val adapter = adapter(MutableLiveData())
        adapter.pages = pages
        adapter.selectPage(pages[1])
        // The tapped page is published on errorLiveData as the very same item instance.
        assertSame(pages[1], adapter.errorLiveData.value)

        // The screen turns an add tap into an insertion, as its onCreate wires it.
        val changes = MediatorLiveData<MiddlePageChange>()
        // PairToAddObserver turns each add tap into a change; observeForever keeps the mediator
        // active, and a MediatorLiveData only observes its sources while active.
        changes.addSource(adapter.pairToAddEvent, PairToAddObserver(changes))
        changes.observeForever { }
        adapter.selectedPage.value = 2 to 1
        // The pair 2 to 1 comes out as AddMiddle(2, 1), with its values in the same order.
        assertEquals(MiddlePageChange.AddMiddle(2, 1), changes.value)
    }

    @Test
    fun eachSaveAlertButtonReportsItsOwnChoice() {
        val result = MutableLiveData<DialogButton>()
        val dialog: DialogInterface? = null
        // The dialog and the which argument are the same on every round, so each outcome comes
        // from the listener's index: 0, 1 and 2 give positive, neutral and negative.
        listOf(DialogButton.POSITIVE, DialogButton.NEUTRAL, DialogButton.NEGATIVE).forEachIndexed { index, expected ->
            SaveAlertButtonListener(index, "Save?", null, "Save", result, "Cancel", "Home").onClick(dialog, 0)
            assertEquals(expected, result.value)
        }
    }
}
