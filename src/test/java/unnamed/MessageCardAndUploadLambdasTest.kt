/*
 * Runs two callbacks under Robolectric with an OkuruApi that does nothing. UnknownErrorSubscriber
 * must turn a FenleNoUploader built on an empty gift into a failed Single for either kind.
 * MessageCardToggleAction must make MessageCardEditViewModel emit its show event for every mode.
 */
package unnamed

import android.app.Application
import app.calendar.jobs.FenleNoUploader
import app.data.repository.OkuruApi
import app.order.payload.EditPayload
import io.reactivex.Single
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.FenleNoGift
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageCardAndUploadLambdasTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A dynamic proxy whose handler answers null to every call; a method with a primitive result
     * would throw when Java unboxes that null.
     */
    private val api = Proxy.newProxyInstance(OkuruApi::class.java.classLoader, arrayOf(OkuruApi::class.java)) { _, _, _ -> null } as OkuruApi

    /** A photo canvas upload that can't go on fails with the app's unknown-error message. */
    @Test
    fun aStuckUploadFailsWithTheUnknownErrorMessage() {
        val uploader = FenleNoUploader(app, api, FenleNoGift(), ProductType.mothers_day_2019_photo_canvas_m_single, null)
        // Kinds 0 and 1 must both fail the same way; test() subscribes at once and records the
        // error for the check.
        for (kind in 0..1) {
            Single.create(UnknownErrorSubscriber<Any>(kind, uploader)).test()
                .assertError { it is IllegalStateException && it.message == app.getString(R.string.unknown_error_message) }
        }
    }

    /** A switch of the message card editor (any value) asks the editor to show the card preview. */
    @Test
    fun aToggleOfTheCardEditorFiresItsShowEvent() {
        val payload = EditPayload.GiftEditPayload().apply { gift = Gift(productCategoryString = "mothers_day"); productType = ProductType.box_s }
        val viewModel = MessageCardEditViewModel(app, api, payload)
        var shown = 0
        viewModel.showEvent.observeForever { shown++ }
        // Modes 0 to 2 each invoke once, with true only for mode 1, so both switch values are
        // covered and three events are expected.
        for (mode in 0..2) MessageCardToggleAction(mode, viewModel).invoke(mode == 1)
        assertEquals(3, shown)
    }
}
