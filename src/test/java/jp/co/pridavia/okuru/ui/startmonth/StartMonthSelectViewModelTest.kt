/*
 * Builds StartMonthSelectViewModel instances over a ProductsRepositoryImpl wired to an
 * OrderTestShop's api. It then checks the months each product type offers, the default start month
 * and the page the pager opens on. Calendar payloads come from calendarViewModel, while the gift
 * test builds its GiftSelectPayload directly. The last test feeds the view model's product id,
 * front id and start month text back into the same repository inside runBlocking, so the shop must
 * stay up until stop() shuts it after each test.
 */
package jp.co.pridavia.okuru.ui.startmonth

import android.app.Application
import app.analytics.CrashlyticsReporter
import app.common.event.ServerConfigLoader
import app.data.repository3.ProductsRepositoryImpl
import app.data.repository3.Result
import app.order.OrderTestShop
import app.order.payload.SelectPayload
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.data.db.Gift
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartMonthSelectViewModelTest {

    private val shop = OrderTestShop()
    private val app = RuntimeEnvironment.getApplication()
    private val repository = ProductsRepositoryImpl(shop.api, CrashlyticsReporter(), ServerConfigLoader(app))

    @After
    fun stop() = shop.stop()

    private fun calendarViewModel(type: ProductType, frontId: Int = 1) =
        StartMonthSelectViewModel(1, frontId, repository, SelectPayload.CalendarSelectPayload(Calendar(), type))

    /**
     * Formats a date as a zero-padded year and month, so a date on the 15th of January 2021 gives
     * "2021-01" and dates compare by month whatever their day.
     */
    private fun LocalDate.label() = "%04d-%02d".format(year, monthValue)

    @Test
    fun aPhotoCalendarOffersSevenMonthsAroundTodayWithTheDefaultStartAmongThem() {
        val viewModel = calendarViewModel(ProductType.wall)
        assertEquals(7, viewModel.pageCount)
        val today = LocalDate.now()
        // The range -2..4 holds seven offsets, one per page: two months before the current month
        // through four after it, in order.
        assertEquals((-2L..4L).map { today.plusMonths(it).label() }, viewModel.selectableDates.map { it.label() })
        // the pager opens on the page of the default start month
        assertEquals(viewModel.selectedMonthLabel, viewModel.months[viewModel.getSelectedIndex()].label())
        assertEquals(viewModel.selectedMonthLabel, viewModel.startMonthText())
    }

    @Test
    fun aJalnevelCalendarOnlyOffersJanuaryToAprilOf2021() {
        val viewModel = calendarViewModel(ProductType.jalnevel_calendar)
        assertEquals(listOf("2021-01", "2021-02", "2021-03", "2021-04"), viewModel.months.map { it.label() })
        assertEquals("2021-01", viewModel.selectedMonthLabel)
        assertEquals(0, viewModel.getSelectedIndex())
    }

    @Test
    fun aGiftCalendarStartsInMayOfThisYear() {
        val gift = Gift().apply { photoCalendars.add(Calendar()) }
        val viewModel = StartMonthSelectViewModel(1, 1, repository,
            SelectPayload.GiftSelectPayload(gift, ProductType.md_2020_carnation_red_cover_1_box_s_msg))
        assertEquals("%04d-05".format(LocalDate.now().year), viewModel.selectedMonthLabel)
    }

    @Test
    fun theMaskCountOfTheChosenFrontComesFromTheShop() = runBlocking {
        // what StartMonthSelectHandler asks for when the next button is pressed
        for ((frontId, masks) in listOf(1 to 12, 2 to 6)) {
            val viewModel = calendarViewModel(ProductType.wall, frontId)
            val result = repository.getFrontMaskCount(viewModel.productId, viewModel.productFrontId, viewModel.startMonthText())
            assertTrue(result.toString(), result is Result.Success)
            // Front 1 is expected to report 12 masks and front 2 six, so the front id given to
            // calendarViewModel must reach the request through productFrontId.
            assertEquals(masks, (result as Result.Success).data.maskCount)
        }
    }
}
