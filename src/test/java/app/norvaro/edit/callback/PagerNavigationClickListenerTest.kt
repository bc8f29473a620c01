/*
 * Tests that PagerNavigationClickListener turns a ViewPager one page per prev or next click, holds
 * at the first and last pages, and clears the frame selection in NorvaRoEditViewModel when it
 * turns a page. The view model is built over a gift that holds one NorvaRo frame and over the
 * OrderTestShop API. The listener is created before the pager has an adapter, and the clicks still
 * work once the three-page adapter is set. Clicks are made with bare Views whose ids match the
 * button resources.
 */
package app.norvaro.edit.callback

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.analytics.CrashReporter
import app.common.event.ServerConfigLoader
import app.data.repository3.PhotoCardRepositoryImpl
import app.edit.EditStep
import app.order.OrderTestShop
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.NorvaRo
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditViewModel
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
class PagerNavigationClickListenerTest {

    private val shop = OrderTestShop()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A CrashReporter that ignores every call, so the repository can be built without reporting
     * anything.
     */
    private val crashes = object : CrashReporter {
        override fun recordException(throwable: Throwable) {}
        override fun setUserId(identifier: String) {}
        override fun setCrashlyticsEnabled(enabled: Boolean) {}
    }

    @After
    fun stop() = shop.stop()

    /**
     * A fixed-count adapter in which each page is a blank View added to the container.
     * isViewFromObject compares by identity because instantiateItem returns that same view as the
     * page's key.
     */
    private class Pages(private val count: Int) : PagerAdapter() {
        override fun getCount() = count
        override fun isViewFromObject(view: View, item: Any) = view === item
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            View(container.context).also { container.addView(it) }
        override fun destroyItem(container: ViewGroup, position: Int, item: Any) =
            container.removeView(item as View)
    }

    /**
     * The listener decides by the clicked view's id, so a plain View with the button's id set is
     * enough to take the prev or next path.
     */
    private fun button(id: Int) = View(app).apply { this.id = id }

    @Test
    fun theArrowsTurnOnePageUntilTheEndsAndEndAFrameSelection() {
        val frame = NorvaRo()
        val viewModel = NorvaRoEditViewModel(
            app, shop.api,
            EditPayload.GiftEditPayload().apply {
                gift = Gift().apply { norvaRo.add(frame) }
                productType = ProductType.box_s
            },
            PhotoCardRepositoryImpl(shop.api, crashes, ServerConfigLoader(app))
        )
        val pager = ViewPager(app)
        val listener = PagerNavigationClickListener(viewModel, pager)
        // With no pages yet the pager counts as on its last page.
        assertTrue(listener.isOnLastPage())

        pager.adapter = Pages(3)
        // Prev on page 0 keeps the pager at 0, so the first page is the lower end.
        listener.onClick(button(R.id.prevButton))
        assertEquals(0, pager.currentItem)

        // A frame is selected: turning the page ends the selection.
        viewModel.frameState.value = frame
        viewModel.mode.value = EditStep.SelectingFrame
        listener.onClick(button(R.id.nextButton))
        assertEquals(1, pager.currentItem)
        assertNull(viewModel.frameState.value)
        assertEquals(EditStep.None, viewModel.mode.value)

        listener.onClick(button(R.id.nextButton))
        assertEquals(2, pager.currentItem)
        assertTrue(listener.isOnLastPage())
        // On index 2 of 3 pages, which is count - 1, next leaves the pager where it is.
        listener.onClick(button(R.id.nextButton))
        assertEquals(2, pager.currentItem)

        listener.onClick(button(R.id.prevButton))
        assertEquals(1, pager.currentItem)
        // After stepping back to 1, isOnLastPage is false because 1 is below 3 - 1.
        assertFalse(listener.isOnLastPage())
    }
}
