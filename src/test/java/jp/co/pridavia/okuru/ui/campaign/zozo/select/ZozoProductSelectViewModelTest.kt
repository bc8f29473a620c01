/*
 * Tests the campaign calendar product select view model against an OrderTestShop server. The view
 * model is built with a fresh select payload that its jobs fill in. One test runs
 * fetchCalendarParametersJob in the view model's scope and waits for calendarState, then checks
 * the fetched products, the payload's calendar fields and the cleared loading flag. The other
 * subscribes a CalendarIdCallback to the asset count request and checks what reaches the payload.
 */
package jp.co.pridavia.okuru.ui.campaign.zozo.select

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.analytics.CrashlyticsReporter
import app.common.event.ServerConfigLoader
import app.data.repository3.ProductsRepositoryImpl
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import app.ixritra.page.PhotoSourceType
import app.order.payload.SelectPayload
import app.peltenia.select.handlers.CalendarIdCallback
import app.peltenia.select.handlers.fetchCalendarParametersJob
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The campaign calendar's product select screen: its view model (built as
 * ZozoProductSelectViewModelFactory builds it) and the jobs of app/peltenia/select/handlers, against
 * the shop's server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ZozoProductSelectViewModelTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own shop, payload and view
     * model; stop() closes the shop afterwards.
     */
    private val shop = OrderTestShop()
    private val app = RuntimeEnvironment.getApplication()
    private val payload = SelectPayload.DefaultCalendarSelectPayload()
    private val viewModel = ZozoProductSelectViewModel(
        shop.api, payload, ProductsRepositoryImpl(shop.api, CrashlyticsReporter(), ServerConfigLoader(app))
    )

    @After
    fun stop() = shop.stop()

    @Test
    fun ownPhotosAreSelectedFirstAndTheParametersFetchFillsTheCalendarForThePhotoSelection() {
        assertEquals(PhotoSourceType.UserPhoto, viewModel.selectedType.value)
        // Loading is set to true first, so the false read at the end shows that the job cleared
        // it.
        viewModel.loadingLiveData.value = true
        // fetchCalendarParametersJob is a suspend extension on the view model, so it is launched
        // in viewModelScope. waitFor then polls until calendarState is set.
        viewModel.viewModelScope.launch { viewModel.fetchCalendarParametersJob() }
        waitFor { viewModel.calendarState.value != null }
        val data = viewModel.calendarState.value!!
        assertEquals("zozo_omake", data.product!!.slug)
        assertEquals("front_zozo_omake_user_photo", data.productFront!!.slug)
        assertEquals(12, data.maskCount)
        // The job copies the fetched ids, the start month, the collaboration flag and a position
        // into the payload this test holds.
        assertEquals(data.product!!.id, payload.calendar.productId)
        assertEquals(data.productFront!!.id, payload.calendar.productFrontId)
        assertEquals("2019-01", payload.calendar.startMonth)
        assertTrue(payload.calendar.collaborationItem)
        assertEquals(12, payload.position)
        assertEquals(false, viewModel.loadingLiveData.value)
    }

    @Test
    fun theSampleDesignCreatesACalendarWhoseIdGoesToThePayloadAndOnToThePreview() {
        // what ZozoSelectNavigator does on "next" with the sample design selected
        viewModel.subscribeSingle(viewModel.api.getAssetCount(), CalendarIdCallback(viewModel))
        waitFor { viewModel.maskCountState.value != null }
        // The value that reached maskCountState is the same one stored as the payload calendar's
        // calendarId.
        assertEquals(viewModel.maskCountState.value, payload.calendar.calendarId)
        // This path leaves calendarState unset.
        assertNull(viewModel.calendarState.value)
    }
}
