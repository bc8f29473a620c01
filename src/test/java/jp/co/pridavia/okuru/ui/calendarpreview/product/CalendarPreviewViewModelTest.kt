/*
 * Tests CalendarPreviewViewModel against OrderTestShop. A calendar uploaded to the shop previews
 * as two design types with 13 and 1 page images, and a second fetch started while the first is
 * loading is skipped. An unknown id gives an error and no preview. refreshImageUrls refetches the
 * preview and replaces the shown page selection four times, then refuses the fifth call at once.
 * The viewModel helper builds a wall-calendar payload around the given id.
 */
package jp.co.pridavia.okuru.ui.calendarpreview.product

import android.app.Application
import app.calendar.preview.product.detail.PagesViewModel
import app.common.event.ServiceConfigLoader
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewViewModel.DesignType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarPreviewViewModelTest {

    private val shop = OrderTestShop()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = shop.stop()

    private fun viewModel(calendarId: Int) = CalendarPreviewViewModel(
        shop.api,
        EditPayload.CalendarEditPayload().also {
            it.calendar = Calendar(calendarId = calendarId)
            it.productType = ProductType.wall
        },
        false,
        ServiceConfigLoader(app),
        app
    )

    @Test
    fun theCreatedPreviewGivesFrontAndBackPagesAndASecondFetchWaits() {
        // The calendar is uploaded with product_id 1, and the id the shop returns is used.
        val calendarId = shop.api.uploadCalendar(shop.json(mapOf("product_id" to 1))).blockingGet().id
        val viewModel = viewModel(calendarId)
        // completed counts callbacks; a final count of 1 shows the second fetch ran no callback.
        var completed = 0
        viewModel.fetchPreview(false) { completed++ }
        // a fetch while the first is loading is skipped
        viewModel.fetchPreview(false) { completed++ }
        waitFor { viewModel.calendarPreview.value != null }
        assertEquals(listOf(DesignType.QuateVex, DesignType.WelriDor), viewModel.designTypes)
        // Index 0 is QuateVex with 13 page images, and index 1 is WelriDor with one.
        assertEquals(13, viewModel.getPages(0).imageUrls.size)
        assertEquals(1, viewModel.getPages(1).imageUrls.size)
        assertEquals(1, completed)
        assertFalse(viewModel.isLoading)
    }

    @Test
    fun aCalendarTheShopDoesNotKnowShowsTheErrorAndEndsLoading() {
        // 999_999 is an id that no upload in this test produced.
        val viewModel = viewModel(999_999)
        viewModel.fetchPreview(false, null)
        waitFor { viewModel.errorLiveData.value != null }
        assertEquals(null, viewModel.calendarPreview.value)
        assertFalse(viewModel.isLoading)
    }

    @Test
    fun anExpiredImageRefetchesThePreviewForTheShownPageUntilTheRefreshLimit() {
        val calendarId = shop.api.uploadCalendar(shop.json(mapOf("product_id" to 1))).blockingGet().id
        val viewModel = viewModel(calendarId)
        viewModel.fetchPreview(false, null)
        waitFor { viewModel.calendarPreview.value != null }
        // the back page is the one shown in the viewer when its image fails to load
        val oldBack = viewModel.getPages(1)
        // The back pages at index 1 are made the shown selection, so a refresh has a page to
        // replace.
        viewModel.pageSelection.value = PagesViewModel(oldBack, 1)

        val answers = mutableListOf<Boolean>()
        // answers records each refresh result in order.
        viewModel.refreshImageUrls { answers.add(it) }
        waitFor { answers.isNotEmpty() }
        assertEquals(listOf(true), answers)
        // After the refresh, the selection holds a new pages object, the one now at index 1.
        assertNotSame(oldBack, viewModel.pageSelection.value!!.pages)
        assertSame(viewModel.getPages(1), viewModel.pageSelection.value!!.pages)

        // three more refreshes pass; the fifth is refused at once, with no fetch
        repeat(3) {
            viewModel.refreshImageUrls { answers.add(it) }
            waitFor { answers.size == it + 2 }
        }
        // The shown preview is kept so the test can show that the fifth call fetched nothing.
        val shown = viewModel.calendarPreview.value
        viewModel.refreshImageUrls { answers.add(it) }
        // No wait comes before this check, so the refusal is delivered straight away.
        assertEquals(listOf(true, true, true, true, false), answers)
        assertSame(shown, viewModel.calendarPreview.value)
        assertFalse(viewModel.isLoading)
    }
}
