/*
 * Checks clicks on CalendarFrameView against the CalendarEditViewModel from the Koin edit scope,
 * with a bare Activity hosting the views and a FrameMenuPresenter attached. One test walks three
 * states in turn: a click with no selection chooses the frame, a click in ExchangePhoto swaps
 * photos with the chosen frame, and a click in SetPhoto places the selected item. Each step starts
 * from the state the previous step left behind, so the steps must stay in this order.
 */
package jp.co.pridavia.okuru.ui.calendaredit

import android.app.Activity
import android.view.View
import app.calendaredit.EditSelectionMode
import app.frame.menu.FrameMenuPresenter
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Frame
import jp.co.pridavia.okuru.data.db.Photo
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.ui.common.view.CalendarLayoutView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 23, the calendar editor's frames: a tap on a page's frame chooses it (and opens the frame
 * menu), swaps photos with the chosen frame while exchanging, or takes the chosen candidate photo.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class CalendarFrameTapTest {

    @Test
    fun aTapChoosesTheFrameSwapsWhileExchangingAndTakesTheChosenCandidate() {
        // A plain Activity gives the views and the presenter a context.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ProductTypeHolder.productType = ProductType.box_s
        // The product type is set before the view model is taken from the scope.
        val viewModel = GlobalContext.get().payloadScope(PayloadMode.Edit).get<CalendarEditViewModel>()
        // The presenter is attached before any click, because the first click's result is read
        // from its state.
        viewModel.menuPresenter = FrameMenuPresenter(activity, View(activity))
        val sea = SelectedItem(path = "sea.jpg")
        val hill = SelectedItem(path = "hill.jpg")
        // first has scale 2.0 and cropping on, so the reset after the swap can be seen.
        val first = Frame(photo = Photo(assetId = sea, scale = 2.0, cropping = true))
        val second = Frame(photo = Photo(assetId = hill))
        // A frame with no photo takes the candidate in the last step.
        val empty = Frame()
        val firstView = CalendarLayoutView.CalendarFrameView(activity, viewModel, first)
        val secondView = CalendarLayoutView.CalendarFrameView(activity, viewModel, second)
        val emptyView = CalendarLayoutView.CalendarFrameView(activity, viewModel, empty)

        firstView.performClick()
        assertSame(first, viewModel.frameState.value)
        assertEquals(EditSelectionMode.ChoosePhoto, viewModel.selectionState.value)
        // get()!! throws if the busy flag has no value.
        assertTrue(viewModel.menuPresenter.state.busy.get()!!)

        // The menu's replace starts the exchange; the next frame tapped trades photos with it.
        viewModel.selectionState.value = EditSelectionMode.ExchangePhoto
        secondView.performClick()
        // first and second trade assets, and first's scale goes back to 1.0.
        assertSame(hill, first.photo!!.assetId)
        assertSame(sea, second.photo!!.assetId)
        assertEquals(1.0, first.photo!!.scale, 0.0)
        // pairState lists the chosen frame first and the tapped frame second.
        assertEquals(Pair(first, second), viewModel.pairState.value)
        assertEquals(EditSelectionMode.None, viewModel.selectionState.value)
        assertNull(viewModel.frameState.value)

        // A candidate photo chosen first goes into the frame tapped next.
        viewModel.selectedItem.value = hill
        viewModel.selectionState.value = EditSelectionMode.SetPhoto
        emptyView.performClick()
        assertSame(hill, empty.photo!!.assetId)
        assertEquals(EditSelectionMode.None, viewModel.selectionState.value)
    }
}
