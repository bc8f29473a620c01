package jp.co.pridavia.okuru.ui.calendarpreview.quick

import android.content.Intent
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.standin.ShopServer
import jp.co.pridavia.okuru.ui.backdesignselect.WelriDorSelectActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 24: the calendar's quick preview moves on (its bar's next button) to the back design select
 * screen for a calendar with a back to choose.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class BackDesignSelectStartTest {

    @Before
    fun start() {
        ShopServer.reset()
        ShopServer.start()
    }

    @After
    fun stop() = ShopServer.stop()

    @Test
    fun theQuickPreviewsNextOpensTheBackDesignSelect() {
        ProductTypeHolder.productType = ProductType.box_s
        val payload = GlobalContext.get().payloadScope(PayloadMode.Edit).get<EditPayload>() as EditPayload.CalendarEditPayload
        payload.productType = ProductType.box_s
        payload.calendar = Calendar()
        val intent = Intent(RuntimeEnvironment.getApplication(), CalendarQuickPreviewActivity::class.java)
            .putExtra("PARAM_PREVIEW_PATH_LIST", arrayListOf<String>())
        val preview = Robolectric.buildActivity(CalendarQuickPreviewActivity::class.java, intent).setup().get()

        preview.viewModel.stateHolder.listener!!.onConfirm()

        assertEquals(WelriDorSelectActivity::class.java.name, shadowOf(preview).nextStartedActivity.component!!.className)
    }
}
