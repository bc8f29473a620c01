/*
 * Checks BraretoPageClickListener against a three-page ViewPager and a BraretoEditViewModel on the
 * test shop's API. Prev and next buttons, told apart by view id, move the current page within
 * bounds, and moving on drops the frame choice and page step the model held.
 */
package app.brareto.edit

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.analytics.CrashReporter
import app.common.event.ServerConfigLoader
import app.data.repository3.FenleNoRepositoryImpl
import app.edit.EditStep
import app.order.OrderTestShop
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.db.BrareTo
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BraretoPageClickListenerTest {

    private val shop = OrderTestShop()
    private val app = RuntimeEnvironment.getApplication()
    private val crashes = object : CrashReporter {
        override fun recordException(throwable: Throwable) {}
        override fun setUserId(identifier: String) {}
        override fun setCrashlyticsEnabled(enabled: Boolean) {}
    }

    @After
    fun stop() = shop.stop()

    /**
     * A bare view carrying only the id the listener is clicked with.
     */
    private fun button(id: Int) = View(app).apply { this.id = id }

    @Test
    fun thePageButtonsMoveThroughTheWallDecorsAndDropAChoiceLeftBehind() {
        val viewModel = BraretoEditViewModel(
            app, shop.api, EditPayload.GiftEditPayload(),
            FenleNoRepositoryImpl(shop.api, crashes, ServerConfigLoader(app))
        )
        // Three plain pages, so index 2 is the last and next there has nowhere to go.
        val pager = ViewPager(app).apply {
            adapter = object : PagerAdapter() {
                override fun getCount() = 3
                override fun isViewFromObject(view: View, item: Any) = view === item
                override fun instantiateItem(container: ViewGroup, position: Int): Any =
                    View(app).also { container.addView(it) }
                override fun destroyItem(container: ViewGroup, position: Int, item: Any) =
                    container.removeView(item as View)
            }
        }
        val listener = BraretoPageClickListener(viewModel, pager)

        // Prev on the first page keeps the index at 0.
        listener.onClick(button(R.id.prevButton))
        assertEquals(0, listener.getCurrentPageIndex())

        // A frame choice and the SelectingFrame step are set first so the next clicks can show
        // they get cleared.
        viewModel.frameState.value = BrareTo()
        viewModel.pageState.value = EditStep.SelectingFrame
        listener.onClick(button(R.id.nextButton))
        listener.onClick(button(R.id.nextButton))
        // The asserts after both next clicks only show that the choice and step are gone once both
        // moves are done, not after which one.
        assertEquals(2, listener.getCurrentPageIndex())
        assertTrue(listener.isOnLastPage())
        assertNull(viewModel.frameState.value)
        assertEquals(EditStep.None, viewModel.pageState.value)

        // A third next on the last page leaves the index at 2, and one prev then takes it off the
        // last page.
        listener.onClick(button(R.id.nextButton))
        assertEquals(2, listener.getCurrentPageIndex())
        listener.onClick(button(R.id.prevButton))
        assertFalse(listener.isOnLastPage())
    }
}
