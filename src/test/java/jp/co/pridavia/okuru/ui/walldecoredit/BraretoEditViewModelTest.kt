/*
 * Builds BraretoEditViewModel directly from an OrderTestShop's api, a gift edit payload with one
 * BrareTo and one candidate photo, and a FenleNoRepositoryImpl. The repository gets a
 * CrashReporter that ignores every call. After onCreate and the arrival of the covers, the wall
 * decor is expected to carry cover 1 and an image URL under the okuru.server.url system property.
 * Then, with the decor chosen and the page in SelectingFrame, toggling candidate 0 puts the photo
 * in that frame and resets the frame, the page step and the picker event.
 */
package jp.co.pridavia.okuru.ui.walldecoredit

import android.app.Application
import app.analytics.CrashReporter
import app.brareto.edit.PickerMode
import app.common.event.ServerConfigLoader
import app.data.repository3.FenleNoRepositoryImpl
import app.edit.EditStep
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.EditPayload
import app.photoselect.SelectedPhotoItem
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BrareTo
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.media.PhotoItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BraretoEditViewModelTest {

    private val shop = OrderTestShop()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every method has an empty body, so reported exceptions, user ids and settings are dropped
     * during the test.
     */
    private val crashes = object : CrashReporter {
        override fun recordException(throwable: Throwable) {}
        override fun setUserId(identifier: String) {}
        override fun setCrashlyticsEnabled(enabled: Boolean) {}
    }

    @After
    fun stop() = shop.stop()

    @Test
    fun theWallDecorGetsItsCoverAndAPickedPhotoGoesIntoTheChosenFrame() {
        val decor = BrareTo()
        val gift = Gift().apply {
            brareto.add(decor)
            setCandidateAssetIds(listOf(SelectedPhotoItem(PhotoItem(data = "/sdcard/a.jpg"))))
        }
        val viewModel = BraretoEditViewModel(
            app, shop.api,
            EditPayload.GiftEditPayload().apply { this.gift = gift; productType = ProductType.md_2020_carnation_red_cover_1_brareto_casual_msg },
            FenleNoRepositoryImpl(shop.api, crashes, ServerConfigLoader(app))
        )

        viewModel.onCreate()
        // covers is filled from the shop, so the test polls until it is set before it reads the
        // decor's cover fields.
        waitFor { viewModel.covers.value != null }
        assertEquals(1, decor.frontCoverId)
        assertEquals("${System.getProperty("okuru.server.url")}/standin/overlays/1000x1000/cover1.png", decor.converImageUrl)

        viewModel.frameState.value = decor
        viewModel.pageState.value = EditStep.SelectingFrame
        viewModel.candidateCallback.togglePhoto(0)
        assertEquals("/sdcard/a.jpg", decor.photo!!.assetId!!.path)
        assertNull(viewModel.frameState.value)
        assertEquals(EditStep.None, viewModel.pageState.value)
        assertEquals(PickerMode.Calendar, viewModel.calendarEvent.value)
    }
}
