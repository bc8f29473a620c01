package jp.co.pridavia.okuru.ui.calendarpreview.quick

import android.content.Intent
import android.os.Looper
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.ui.common.fragment.ImageViewerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A preview tapped on the calendar's quick preview (QuickPreviewTabClickListener sets countLiveData)
 * opens the image viewer over the screen (CalendarQuickPreviewObserver), on that page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class CalendarQuickPreviewViewerTest {

    @Test
    fun aTappedPreviewOpensTheImageViewerOnItsPage() {
        val app = RuntimeEnvironment.getApplication()
        ProductTypeHolder.productType = ProductType.wall
        (GlobalContext.get().payloadScope(PayloadMode.Edit).get<EditPayload>() as EditPayload.CalendarEditPayload).apply {
            productType = ProductType.wall
            calendar = Calendar().apply { startMonth = "2027-01" }
        }
        val intent = Intent(app, CalendarQuickPreviewActivity::class.java)
            .putExtra("PARAM_PREVIEW_PATH_LIST", arrayListOf("/previews/1.png", "/previews/2.png"))
        val activity = Robolectric.buildActivity(CalendarQuickPreviewActivity::class.java, intent).setup().get()
        val tag = ImageViewerFragment::class.java.simpleName
        assertNull(activity.supportFragmentManager.findFragmentByTag(tag))

        activity.viewModel.countLiveData.value = 1
        shadowOf(Looper.getMainLooper()).idle()

        val viewer = activity.supportFragmentManager.findFragmentByTag(tag) as ImageViewerFragment
        assertEquals(1, viewer.dataSource.currentIndex())
    }
}
