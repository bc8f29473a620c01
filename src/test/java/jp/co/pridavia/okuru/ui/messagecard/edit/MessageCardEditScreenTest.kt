/*
 * Drives the message card edit screen under Robolectric through three outcomes of its forward
 * button. An empty message raises an alert title. A written photo-book message passes a dialog and
 * reaches FenneTroActivity. A box photo's upload after ShopServer is stopped sets an error. Each
 * test first sets the product type on ProductTypeHolder and on the Edit-scope payload, and gives
 * the payload a Gift, all before the activity is built, so setup() finds them. The last two tests
 * depend on ShopServer, and their results are polled for rather than read at once.
 */
package jp.co.pridavia.okuru.ui.messagecard.edit

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import app.common.event.AuthManager
import app.data.repository.OkuruApi
import app.databinding.ToolbarActionsBinding
import app.ixritra.IxriTraBooks
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.util.payloadScope
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import io.realm.RealmList
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.IxriTra
import jp.co.pridavia.okuru.data.db.MessageCard
import jp.co.pridavia.okuru.data.db.NorvaRo
import jp.co.pridavia.okuru.standin.ShopServer
import jp.co.pridavia.okuru.ui.fennetro.FenneTroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Job 45, the message card screen of a gift: it opens on its card, a tap on the card opens the text
 * input with the card's text, and the bar's forward button (its right one) asks for a message first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class MessageCardEditScreenTest {

    @Test
    fun theCardOpensTheInputAndTheForwardButtonAsksForAMessage() {
        ProductTypeHolder.productType = ProductType.md_2020_carnation_red_cover_1_photo_msg
        // The Edit scope's EditPayload is what the screen's view model reads, so filling it here
        // decides what the screen opens on. The cast fails if the scope holds another kind of
        // payload.
        val payload = GlobalContext.get().payloadScope(PayloadMode.Edit).get<EditPayload>() as EditPayload.GiftEditPayload
        payload.productType = ProductType.md_2020_carnation_red_cover_1_photo_msg
        // No messageCard is given, so the screen starts from the card its view model makes for a
        // mothers_day gift.
        payload.gift = Gift(productId = 9, productCategoryString = "mothers_day")
        val activity = Robolectric.buildActivity(MessageCardEditActivity::class.java).setup().get()
        // Idling the main looper runs work posted during setup before the card is tapped.
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<android.view.View>(R.id.messageCardView)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val input = shadowOf(activity).nextStartedActivity
        assertEquals(MessageCardInputActivity::class.java.name, input.component!!.className)
        // The input screen receives the card's current text under PARAM_MESSAGE. The input screen
        // also hands its result back under that same key.
        assertEquals(activity.viewModel.messageCard.text, input.getStringExtra("PARAM_MESSAGE"))

        // With the text emptied, the forward button's check fails. The alert is reported as a
        // string resource id through errorLiveData, not read from a shown dialog.
        activity.viewModel.messageCard.text = ""
        (activity.binding.toolbar as ToolbarActionsBinding).rightTextButton.performClick()
        // Comparing against the resource id means the test does not depend on the alert's wording.
        assertEquals(R.string.message_card_edit_not_input_message_alert_title, activity.viewModel.errorLiveData.value)
    }

    /** A member's mother's day book goes from its card's forward button, past the Wi-Fi question,
     *  through the order to the cart. */
    @Test
    fun aMothersDayBooksOrderOpensTheCart() {
        // The server is reset and started here and stopped in finally, so a failing assertion
        // leaves no server running for the next test.
        ShopServer.reset()
        ShopServer.start()
        try {
            // PreferenceHolder needs a context before preference-backed values are written.
            // Without this call, saving credentials below would have no context to use.
            PreferenceHolder.setContext(RuntimeEnvironment.getApplication())
            val koin = GlobalContext.get()
            // Signing up against ShopServer yields a token. Saving it lets the order flow run as a
            // member.
            koin.get<AuthManager>().saveCredentials(
                koin.get<OkuruApi>().signUp("hanako@example.com", "secret1", "secret1").blockingGet().authenticationToken, "hanako@example.com")
            val type = ProductType.md_2021_print_pb_square_145x145_16_msg
            ProductTypeHolder.productType = type
            val payload = koin.payloadScope(PayloadMode.Edit).get<EditPayload>() as EditPayload.GiftEditPayload
            payload.productType = type
            payload.gift = Gift(productId = 14, productCategoryString = "mothers_day",
                ixriTra = RealmList(IxriTra(productId = 14, bookPage = RealmList(IxriTraBooks.page("cover", 0, 8)), pageCount = 16)))
            val activity = Robolectric.buildActivity(MessageCardEditActivity::class.java).setup().get()
            // A non-empty text lets the tap get past the empty-message check shown in the first
            // test.
            activity.viewModel.messageCard.text = "いつもありがとう"

            (activity.binding.toolbar as ToolbarActionsBinding).rightTextButton.performClick()
            // Idling lets the dialog raised by the tap be shown. Its positive button is then
            // pressed, so the flow goes on.
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The next screen appears only after network work, so a null start is expected at
            // first.
            var next: Intent? = null
            // Polls up to 300 rounds, each sleeping 20 ms of real time and advancing the looper by
            // 50 ms, for at most about 6 s of sleep. Once a started activity is found, the
            // remaining rounds do nothing.
            repeat(300) { if (next == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); next = shadowOf(activity).nextStartedActivity } }
            // Safe calls make a timeout fail on this assertion with null, instead of throwing a
            // NullPointerException.
            assertEquals(FenneTroActivity::class.java.name, next?.component?.className)
        } finally {
            ShopServer.stop()
        }
    }

    /** A box photo's upload from its card's forward button that can't reach the shop shows a message. */
    @Test
    fun aBoxPhotosUploadThatFailsShowsItsMessage() {
        ShopServer.reset()
        ShopServer.start()
        val type = ProductType.md_2020_carnation_red_cover_1_box_photo_msg
        ProductTypeHolder.productType = type
        val payload = GlobalContext.get().payloadScope(PayloadMode.Edit).get<EditPayload>() as EditPayload.GiftEditPayload
        payload.productType = type
        // The gift gets a written card and one NorvaRo entry. The text lets the tap pass the
        // empty-message check, so the flow reaches the upload.
        payload.gift = Gift(productId = 12, productCategoryString = "mothers_day", messageCard = MessageCard(text = "ありがとう"))
            .apply { norvaRo.add(NorvaRo()) }
        val activity = Robolectric.buildActivity(MessageCardEditActivity::class.java).setup().get()
        // The server is stopped after the screen is set up but before the tap, so the upload
        // started by the tap cannot reach the shop.
        ShopServer.stop()

        (activity.binding.toolbar as ToolbarActionsBinding).rightTextButton.performClick()
        // The error arrives after the failed upload, not at once, so the test polls for it.
        waitFor { activity.viewModel.errorLiveData.value != null }
        assertNotNull(activity.viewModel.errorLiveData.value)
    }
}
