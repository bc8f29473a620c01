/*
 * Tests NorvaRoEditViewModel directly against OrderTestShop's API. It covers cover loading on
 * onCreate, how canProceed follows the message, how a candidate tap behaves with and without a
 * photo exchange in progress, and candidate-strip row reuse when a download ends late. Each test
 * builds its own Gift and GiftEditPayload and passes them in together with a
 * PhotoCardRepositoryImpl over the same API. The assertions then inspect the gift's own objects
 * after the view model has changed them. The shop is stopped after every test.
 */
package jp.co.pridavia.okuru.ui.boxphotoedit

import android.app.Application
import android.widget.FrameLayout
import app.analytics.CrashReporter
import app.common.event.ServerConfigLoader
import app.data.repository3.PhotoCardRepositoryImpl
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import app.edit.EditStep
import app.order.payload.EditPayload
import app.ui.CandidateStrips
import app.ui.boxphotoedit.candidate.PhotoCandidateAdapter
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.NorvaRo
import jp.co.pridavia.okuru.data.db.NorvaRoAsset
import jp.co.pridavia.okuru.data.db.SelectedItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class NorvaRoEditViewModelTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own shop.
     */
    private val shop = OrderTestShop()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A crash reporter whose methods do nothing, so errors recorded by the repository go nowhere.
     */
    private val crashes = object : CrashReporter {
        override fun recordException(throwable: Throwable) {}
        override fun setUserId(identifier: String) {}
        override fun setCrashlyticsEnabled(enabled: Boolean) {}
    }

    @After
    fun stop() = shop.stop()

    @Test
    fun theBoxPhotosGetTheirCoversWhenTheScreenOpensAndTwoPhotosWaitForTheMessage() {
        // fresh has no cover id, while chosen already names cover 2; the test checks that the
        // first gets a cover and the second keeps its own.
        val fresh = NorvaRo()
        val chosen = NorvaRo(frontCoverId = 2)
        val gift = Gift(productCategoryString = "box").apply { norvaRo.add(fresh); norvaRo.add(chosen) }
        val viewModel = NorvaRoEditViewModel(
            app, shop.api,
            EditPayload.GiftEditPayload().apply { this.gift = gift; productType = ProductType.box_s },
            PhotoCardRepositoryImpl(shop.api, crashes, ServerConfigLoader(app))
        )

        viewModel.onCreate()
        // Waits until the covers have loaded; the assertions below depend on the call that
        // onCreate started.
        waitFor { viewModel.covers.value != null }

        // The shop offers covers 1 and 2.
        assertEquals(listOf(1, 2), viewModel.covers.value!!.map { it.id })
        // The entry with no cover is given the first cover's id, 1.
        assertEquals(1, fresh.frontCoverId)
        // Each entry's image URL follows its cover id, so cover 1 gives cover1.png and cover 2
        // gives cover2.png, under the server URL from the okuru.server.url system property.
        assertEquals("${System.getProperty("okuru.server.url")}/standin/overlays/1000x1000/cover1.png", fresh.converImageUrl)
        assertEquals("${System.getProperty("okuru.server.url")}/standin/overlays/1000x1000/cover2.png", chosen.converImageUrl)

        // observeForever keeps canProceed active, so its value follows later changes to message.
        val canProceed = viewModel.canProceed.also { it.observeForever {} }
        viewModel.message.value = null
        // A null message blocks proceeding, and any text allows it.
        assertFalse(canProceed.value!!)
        viewModel.message.value = "chosen"
        assertTrue(canProceed.value!!)
    }

    @Test
    fun aTappedCandidateWaitsForAFrameUnlessTheSelectedFramesPhotoIsBeingExchanged() {
        val first = SelectedItem(path = "/photos/a.jpg")
        val second = SelectedItem(path = "/photos/b.jpg")
        val frame = NorvaRo().apply {
            // The frame starts with scale 2.0 and cropping on, so the reset to 1.0 and false after
            // the exchange can be seen.
            photo = NorvaRoAsset().apply { assetId = first; scale = 2.0; cropping = true }
        }
        val gift = Gift().apply {
            norvaRo.add(frame)
            // Candidate index 0 is first and index 1 is second.
            backingCandidateAssetIds.add(first)
            backingCandidateAssetIds.add(second)
        }
        val viewModel = NorvaRoEditViewModel(
            app, shop.api,
            EditPayload.GiftEditPayload().apply { this.gift = gift; productType = ProductType.box_s },
            PhotoCardRepositoryImpl(shop.api, crashes, ServerConfigLoader(app))
        )

        // No frame is being exchanged: the candidate is picked and the screen waits for a frame.
        viewModel.candidateFilter.togglePhoto(1)
        // togglePhoto(1) selects the candidate at index 1, second.
        assertSame(second, viewModel.selectedItem.value)
        assertEquals(EditStep.SelectingCandidateAsset, viewModel.mode.value)
        assertTrue(viewModel.candidateFilter.isPhotoSelected(1))
        // With no exchange in progress, the frame's photo is left unchanged.
        assertSame(first, frame.photo!!.assetId)

        // The selected frame's photo is being exchanged: the candidate goes straight in, the old
        // crop is dropped and the selection ends.
        viewModel.frameState.value = frame
        // The exchange path needs both the selected frame and the ExchangePhoto mode set before
        // the toggle.
        viewModel.mode.value = EditStep.ExchangePhoto
        viewModel.candidateFilter.togglePhoto(1)
        // The same frame now holds second.
        assertSame(second, frame.photo!!.assetId)
        assertFalse(frame.photo!!.cropping)
        assertEquals(1.0, frame.photo!!.scale, 0.0)
        assertNull(viewModel.frameState.value)
        assertEquals(EditStep.None, viewModel.mode.value)
        // The candidate selection is cleared once the exchange ends.
        assertFalse(viewModel.candidateFilter.isPhotoSelected(1))
    }

    /** Job 39's candidate strip: its rows are reused as it scrolls, and a row moved on keeps its new candidate's picture. */
    @Test
    fun aDownloadEndingAfterItsRowShowsAnotherCandidateLeavesThatRow() {
        // A cloud candidate sits at index 0 and a local file at index 1.
        val gift = Gift().apply {
            backingCandidateAssetIds.add(CandidateStrips.cloud("cloud-1"))
            backingCandidateAssetIds.add(SelectedItem(path = "/photos/b.jpg"))
        }
        val viewModel = NorvaRoEditViewModel(
            app, shop.api,
            EditPayload.GiftEditPayload().apply { this.gift = gift; productType = ProductType.box_s },
            PhotoCardRepositoryImpl(shop.api, crashes, ServerConfigLoader(app))
        )
        // A bare FrameLayout stands where the calendar test passes its RecyclerView, and the two
        // numbers passed here differ from that test's.
        CandidateStrips.assertALateDownloadLeavesARowBoundAgain(PhotoCandidateAdapter(app, viewModel), viewModel, "cloud-1", 1, 2, FrameLayout(app))
    }
}
