/*
 * Drives the box photo editor activity under Robolectric against the local ShopServer and checks
 * which page arrows and page label are visible as the next arrow is clicked. Before the activity
 * is built, the test sets the product type in ProductTypeHolder and adds two NorvaRo entries to
 * the gift in the Koin-scoped edit payload. The expected page count of three is one more than the
 * two entries added here.
 */
package jp.co.pridavia.okuru.ui.boxphotoedit

import android.os.Looper
import android.view.View
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.NorvaRo
import jp.co.pridavia.okuru.standin.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 39, the box photo editor: its arrows page through the box photos, each hidden at its end,
 * with the page shown as "n / count".
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class NorvaRoEditPageButtonsTest {

    @Before
    fun start() {
        // Reset runs before start, so each test's server starts from a reset state.
        ShopServer.reset()
        ShopServer.start()
    }

    @After
    fun stop() = ShopServer.stop()

    @Test
    fun theArrowsShowWhereAPageFollowsOrPrecedes() {
        val type = ProductType.md_2020_carnation_red_cover_1_box_photo_msg
        ProductTypeHolder.productType = type
        // The cast throws ClassCastException if the edit scope's payload is not a gift payload.
        val payload = GlobalContext.get().payloadScope(PayloadMode.Edit).get<EditPayload>() as EditPayload.GiftEditPayload
        payload.productType = type
        // gift!! throws if the payload holds no gift.
        repeat(2) { payload.gift!!.norvaRo.add(NorvaRo()) }
        val activity = Robolectric.buildActivity(NorvaRoEditActivity::class.java).setup().get()
        val b = activity.binding
        // Gives the flags in the order previous, next, label; only VISIBLE counts as true, so
        // INVISIBLE and GONE both read false.
        fun shown() = listOf(b.prevButton, b.nextButton, b.pageInfoText).map { it.visibility == View.VISIBLE }
        // Runs queued main-looper work and then flushes pending data bindings, so visibility and
        // text reflect the latest page before each assertion.
        fun settle() {
            shadowOf(Looper.getMainLooper()).idle()
            b.executePendingBindings()
        }
        settle()

        // On the first page only the previous arrow is hidden.
        assertEquals(listOf(false, true, true), shown())
        assertEquals("1 / 3", b.pageInfoText.text.toString())
        b.nextButton.performClick()
        settle()
        // A middle page shows both arrows.
        assertEquals(listOf(true, true, true), shown())
        b.nextButton.performClick()
        settle()
        // The last page hides the next arrow.
        assertEquals(listOf(true, false, true), shown())
        assertEquals("3 / 3", b.pageInfoText.text.toString())
    }
}
