/*
 * Tests CalendarEditViewModel: building the calendar from a front's layout, selecting a candidate,
 * assigning a photo to a frame, and tapping a candidate during an exchange. The fields give each
 * test a fresh calendar whose 20 candidates are /photos/1.jpg through /photos/20.jpg. The view
 * model gets a jalnevel API from ApiClientFactory, while the products repository uses shop.api.
 * Every test calls loadLayout first, so frames and pages exist before selection or assignment.
 */
package jp.co.pridavia.okuru.ui.calendaredit

import android.app.Application
import app.analytics.CrashlyticsReporter
import app.calendaredit.EditSelectionMode
import app.calendaredit.EditTarget
import app.common.event.ServerConfigLoader
import app.data.repository3.ProductsRepositoryImpl
import app.jalnevel.ApiClientFactory
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.EditPayload
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.data.db.SelectedItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarEditViewModelTest {

    private val shop = OrderTestShop()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block runs
     * before the viewModel field calls ApiClientFactory.
     */
    init {
        // The jalnevel client reads its settings through the preferences.
        PreferenceHolder.setContext(app)
    }
    /**
     * candidates[i] is /photos/(i+1).jpg; for example candidates[15] is /photos/16.jpg.
     */
    private val candidates = (1..20).map { SelectedItem(path = "/photos/$it.jpg") }
    private val calendar = Calendar(productId = 1, productFrontId = 1, startMonth = "2027-01").apply {
        candidates.forEach { backingCandidateAssetIds.add(it) }
    }
    private val viewModel = CalendarEditViewModel(
        app,
        ApiClientFactory(app).createJalnevelApi(),
        EditPayload.CalendarEditPayload().also { it.calendar = calendar; it.productType = ProductType.wall },
        ProductsRepositoryImpl(shop.api, CrashlyticsReporter(), ServerConfigLoader(app))
    )

    @After
    fun stop() = shop.stop()

    /**
     * Returns only after fetchCalendarLayout has called its callback.
     */
    private fun loadLayout() {
        var called = false
        viewModel.fetchCalendarLayout { called = true }
        waitFor { called }
    }

    @Test
    fun theLayoutOfTheFrontBuildsTheCalendarAndFillsItsFramesWithTheCandidatesInOrder() {
        loadLayout()
        // the stand-in's front 1 has 12 masks: one photo on the title page and one on each month
        assertEquals(13, calendar.pageCount())
        // Frames are flattened in page order, and they hold the first 13 candidates in order;
        // candidates 14 through 20 stay unused.
        val photos = calendar.allPages().flatMap { it.frameList }.map { it.photo!!.assetId }
        assertEquals(candidates.take(13), photos)
        assertEquals(EditTarget.Candidate, viewModel.stepEvent.value)
        assertEquals(false, viewModel.loadingLiveData.value)
    }

    @Test
    fun aCandidateTappedWithNothingChosenBecomesTheSelectedPhoto() {
        loadLayout()
        // Index 15 is one of the candidates left out of the frames.
        viewModel.assetCallbacks.togglePhoto(15)
        assertEquals(EditSelectionMode.SetPhoto, viewModel.selectionState.value)
        assertSame(candidates[15], viewModel.selectedItem.value)
        assertTrue(viewModel.assetCallbacks.isPhotoSelected(15))
    }

    @Test
    fun assigningAPhotoToAFrameReplacesItsAssetResetsTheCropAndReturnsToTheCalendar() {
        loadLayout()
        val frame = calendar.getPage(3).frameList.first()
        val photo = frame.photo!!
        // Non-default scale and crop values make the reset visible.
        photo.scale = 2.0
        photo.cropping = true
        // A candidate is selected first, so the checks below show that the assignment clears the
        // selection mode and the selected index.
        viewModel.assetCallbacks.togglePhoto(19)
        viewModel.assignAsset(frame, candidates[19])
        // The frame keeps the same photo object, and only its asset changes.
        assertSame(photo, frame.photo)
        assertSame(candidates[19], photo.assetId)
        assertEquals(1.0, photo.scale, 0.0)
        assertEquals(false, photo.cropping)
        assertEquals(EditSelectionMode.None, viewModel.selectionState.value)
        assertNull(viewModel.selectedAssetIndex.value)
        assertEquals(EditTarget.Calendar, viewModel.stepEvent.value)
    }

    @Test
    fun aCandidateTappedWhileAFramesPhotoIsBeingExchangedGoesIntoThatFrame() {
        loadLayout()
        val frame = calendar.getPage(2).frameList.first()
        viewModel.frameState.value = frame
        // Both the frame and the ExchangePhoto mode are set before the tap.
        viewModel.selectionState.value = EditSelectionMode.ExchangePhoto
        viewModel.assetCallbacks.togglePhoto(17)
        assertSame(candidates[17], frame.photo!!.assetId)
        assertNull(viewModel.frameState.value)
        assertEquals(EditSelectionMode.None, viewModel.selectionState.value)
        assertEquals(EditTarget.Calendar, viewModel.stepEvent.value)
    }
}
