/*
 * Runs submitFenleNo against OrderTestShop's server and records each callback as an (ok, message)
 * pair. The first two tests wrap a FenleNoUploaderItem in an UploaderItemProvider. A success sets
 * the gift's variantId and the card's messageCardId, while a refused product gives one failure and
 * leaves variantId null. The third test uses the message card editor's view model with the shop
 * stopped and checks that an error reaches errorLiveData.
 */
package app.util

import android.app.Application
import app.calendar.jobs.FenleNoUploaderItem
import app.calendar.jobs.UploaderItemProvider
import app.messagecard.edit.FenleNoCallback
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.FenleNoGift
import jp.co.pridavia.okuru.data.db.MessageCard
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The photo canvas editor's "next" (and the message card editor's, for a canvas with a card): the
 * canvases go up under a newly generated variant, then the message card, before the preview opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FenleNoSubmitTest {

    private val shop = OrderTestShop()
    /**
     * Picks the first product type for which isGiftFenleNoMessageProductType() holds, and every
     * test uses it.
     */
    private val productType = ProductType.values().first { it.isGiftFenleNoMessageProductType() }
    /**
     * The callbacks fill this list, and the tests wait on it with waitFor before checking it.
     */
    private val results = mutableListOf<Pair<Boolean, String?>>()

    private fun provider(gift: FenleNoGift, card: MessageCard?) = object : UploaderItemProvider {
        override val uploaderItem = FenleNoUploaderItem(shop.api, gift, productType, card)
    }

    @After
    fun stop() = shop.stop()

    @Test
    fun theGiftGetsItsVariantAndItsCardUploaded() {
        val gift = FenleNoGift(productId = 1)
        val card = MessageCard().apply { text = "Happy birthday" }
        submitFenleNo(provider(gift, card), RuntimeEnvironment.getApplication()) { ok, message -> results.add(ok to message) }
        waitFor { results.isNotEmpty() }
        // A true with a null message is the single success report.
        assertEquals(listOf(true to null), results)
        assertNotNull(gift.variantId)
        assertNotNull(card.messageCardId)
    }

    @Test
    fun aProductTheShopRefusesIsReportedOnce() {
        // The shop refuses this product id, so the upload fails.
        val gift = FenleNoGift(productId = 987_654)
        submitFenleNo(provider(gift, null), RuntimeEnvironment.getApplication()) { ok, message -> results.add(ok to message) }
        waitFor { results.isNotEmpty() }
        // After the first report, the test waits 200 ms more and polls once again, so a late
        // second callback would be counted before the size is checked against 1.
        Thread.sleep(200)
        waitFor { true }
        assertEquals(1, results.size)
        assertFalse(results[0].first)
        assertNull(gift.variantId)
    }

    /** The message card editor's canvas upload that can't reach the shop shows its message as it stops loading. */
    @Test
    fun theCardEditorShowsTheMessageOfAFailedUpload() {
        val payload = EditPayload.FenleNoEditPayload().apply {
            productType = this@FenleNoSubmitTest.productType
            fenleNoGift = FenleNoGift(productId = 7, messageCard = MessageCard(text = "Happy birthday"))
        }
        val editor = MessageCardEditViewModel(RuntimeEnvironment.getApplication(), shop.api, payload)
        // Stopping the shop before the submit makes the upload unable to connect.
        shop.stop()
        // what CardEditDispatcher does for a canvas
        editor.loadingLiveData.value = true
        submitFenleNo(editor, editor.context, FenleNoCallback(editor, payload))
        // The error is checked only after loading has turned false, once the failed upload's
        // callback has run.
        waitFor { editor.loadingLiveData.value == false }
        assertNotNull(editor.errorLiveData.value)
    }
}
