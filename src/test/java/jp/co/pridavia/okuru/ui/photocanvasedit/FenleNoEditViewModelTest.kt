package jp.co.pridavia.okuru.ui.photocanvasedit

import android.app.Application
import app.analytics.CrashReporter
import app.common.event.ServerConfigLoader
import app.data.repository3.FenleNoRepositoryImpl
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.FenleNo
import jp.co.pridavia.okuru.data.db.FenleNoGift
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FenleNoEditViewModelTest {

    private val shop = OrderTestShop()
    private val app = RuntimeEnvironment.getApplication()
    private val crashes = object : CrashReporter {
        override fun recordException(throwable: Throwable) {}
        override fun setUserId(identifier: String) {}
        override fun setCrashlyticsEnabled(enabled: Boolean) {}
    }

    @After
    fun stop() = shop.stop()

    @Test
    fun theCanvasGetsItsCoverWhenTheScreenOpensAndTheMessageGiftCarriesItsCard() {
        val canvas = FenleNo()
        val gift = FenleNoGift().apply { photoCanvases.add(canvas) }
        val viewModel = FenleNoEditViewModel(
            app, shop.api,
            EditPayload.FenleNoEditPayload().apply { fenleNoGift = gift; productType = ProductType.md_2021_photo_canvas_m_single_msg },
            FenleNoRepositoryImpl(shop.api, crashes, ServerConfigLoader(app))
        )
        assertTrue(viewModel.giftProductLive.value!!)

        viewModel.onCreate()
        waitFor { viewModel.coversLive.value != null }

        assertEquals(1, canvas.frontCoverId)
        assertEquals("http://127.0.0.1/standin/images/cover1.png", canvas.converImageUrl)
        assertTrue(viewModel.isCoverValid(viewModel.coversLive.value!![0]))
        // A message product hands its card on to the upload.
        assertNotNull(viewModel.uploaderItem.messageCard)
        assertEquals(gift.messageCard, viewModel.uploaderItem.messageCard)

        val results = mutableListOf<Boolean>()
        repeat(4) {
            viewModel.refreshCount++
            viewModel.refreshImageUrls { results += it }
            waitFor { results.size == it + 1 }
        }
        assertEquals(listOf(true, true, true, false), results)
    }
}
