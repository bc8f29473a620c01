/*
 * Checks that saveVariant followed by PreviewRefreshMapper ends in Unit and leaves the calendar in
 * the local Realm store. The stored row must carry its server calendar id and an updatedAt no
 * older than the save. Each test points Realm's default configuration at a new, uniquely named
 * file and restores the previous configuration afterwards, so rows from other tests cannot be
 * found.
 */
package app.calendar.preview.product

import android.app.Application
import app.common.event.ServiceConfigLoader
import app.order.OrderTestShop
import app.order.payload.EditPayload
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.Date
import java.util.UUID
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Job 26 (save the previewed calendar): the shop saves the variant, then the draft is stamped and
// kept in the local store, as CalendarPreviewActivity.handleAction chains them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarPreviewSaveTest {

    private val shop = OrderTestShop()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var previous: RealmConfiguration

    @Before
    fun useAnEmptyStore() {
        previous = Realm.getDefaultConfiguration()
        // A random file name gives an empty store; the default configuration is process-wide,
        // hence the restore in stop().
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("preview-${UUID.randomUUID()}.realm").build())
    }

    @After
    fun stop() {
        Realm.setDefaultConfiguration(previous)
        shop.stop()
    }

    @Test
    fun savingThePreviewSavesTheVariantAndStoresTheStampedDraft() {
        val calendarId = shop.api.uploadCalendar(shop.json(mapOf("product_id" to 1))).blockingGet().id
        // updatedAt starts at the epoch, so only a stamp taken during the save can pass the final
        // check.
        val calendar = Calendar(calendarId = calendarId).apply { updatedAt = Date(0) }
        val viewModel = CalendarPreviewViewModel(
            shop.api,
            EditPayload.CalendarEditPayload().also {
                it.calendar = calendar
                it.productType = ProductType.wall
            },
            true,
            ServiceConfigLoader(app),
            app
        )
        // Taken just before the save; the stored updatedAt must not be earlier than this.
        val before = Date()

        val saved = shop.api.saveVariant(calendarId).flatMap(PreviewRefreshMapper(viewModel)).blockingGet()

        assertEquals(Unit, saved)
        // The row is looked up by the calendar's local id, not by the server's calendarId.
        val stored = Realm.getDefaultInstance().where(Calendar::class.java).equalTo("id", calendar.id).findFirst()!!
        assertEquals(calendarId, stored.calendarId)
        assertFalse(stored.updatedAt.before(before))
    }
}
