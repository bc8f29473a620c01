package jp.co.pridavia.okuru.ui.belmelia

import android.app.Application
import android.view.View
import app.order.payload.EditPayload
import app.photoframe.repository.silver.SilverPhotoLayoutSource
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BelmeLiaViewModelTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theFrameIsShownInsideTheViewWithTheProductsShape() {
        val type = ProductType.md_2020_carnation_red_cover_1_photo_frame_msg
        val viewModel = BelmeLiaViewModel(
            app,
            EditPayload.GiftEditPayload().apply {
                gift = Gift(productCategoryString = "talretix")
                productType = type
            },
            object : SilverPhotoLayoutSource {
                override suspend fun fetchLayouts(productId: Int) = null
            }
        )
        val base = View(app).apply { layout(0, 0, 1000, 1000) }

        val size = viewModel.calculateViewSize(base)

        assertTrue(size.width <= 800 && size.height <= 800)
        assertEquals(type.shape().sizeRatio().toDouble(), size.width.toDouble() / size.height, 0.01)
    }
}
