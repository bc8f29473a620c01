/*
 * Checks the two-step exit of the edit action view model, with no activity involved. With a frame
 * selected, the first onExit sends no action: it turns the selection into ExitSelected with
 * needFocusClear set and shows the page's action button again. The second onExit sends Close.
 * Selecting a frame before any page is made current throws IllegalArgumentException.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import android.app.Application
import androidx.lifecycle.Observer
import app.ixritra.IxriTraBooks.book
import app.ixritra.IxriTraBooks.frame
import app.ixritra.IxriTraBooks.page
import app.ixritra.IxriTraBooks.payload
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel.Action
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel.PhotoSelection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The exit button of the page detail screen first leaves a frame selection, then closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IxriTraPageDetailExitTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets a fresh page and view
     * model.
     */
    private val middle = page("middle", 1, 7, frame(1, "/photos/a.jpg"))
    private val viewModel = IxriTraPageDetailEditActionViewModel(
        payload(ProductType.pb_square_145x145_16, book(page("cover", 0), middle))
    )

    @Test
    fun exitLeavesTheSelectionFirstAndClosesTheSecondTime() {
        val visible = mutableListOf<Boolean>()
        // Every visibility emission is recorded, but only the last two are compared, so earlier
        // values do not matter.
        viewModel.editActionVisibility().observeForever(Observer { visible += it })
        viewModel.setCurrentPage(middle)
        viewModel.selectFrame(middle.photos[0]!!)

        viewModel.onExit()

        // The first exit leaves editAction empty and changes only the selection state.
        assertNull(viewModel.editAction.value)
        val selection = viewModel.currentEditState().selectedPhoto
        assertTrue(selection is PhotoSelection.ExitSelected && selection.needFocusClear)
        // The page's action button hides while the frame is selected and comes back after.
        assertEquals(listOf(false, true), visible.takeLast(2))

        viewModel.onExit()

        // assertEquals relies on EditAction's equals, so a new instance wrapping Action.Close must
        // match the one that was sent.
        assertEquals(IxriTraPageDetailEditActionViewModel.EditAction(Action.Close), viewModel.editAction.value)
    }

    @Test(expected = IllegalArgumentException::class)
    fun aFrameCanOnlyBeSelectedOnAShownPage() {
        // setCurrentPage was never called, so the middle page is not the shown page and the call
        // must throw.
        viewModel.selectFrame(middle.photos[0]!!)
    }
}
