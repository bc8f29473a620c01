package jp.co.pridavia.okuru.ui.messagecard.edit

import android.os.Looper
import app.databinding.ToolbarActionsBinding
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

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
        val payload = GlobalContext.get().payloadScope(PayloadMode.Edit).get<EditPayload>() as EditPayload.GiftEditPayload
        payload.productType = ProductType.md_2020_carnation_red_cover_1_photo_msg
        payload.gift = Gift(productId = 9, productCategoryString = "mothers_day")
        val activity = Robolectric.buildActivity(MessageCardEditActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<android.view.View>(R.id.messageCardView)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val input = shadowOf(activity).nextStartedActivity
        assertEquals(MessageCardInputActivity::class.java.name, input.component!!.className)
        assertEquals(activity.viewModel.messageCard.text, input.getStringExtra("PARAM_MESSAGE"))

        activity.viewModel.messageCard.text = ""
        (activity.binding.toolbar as ToolbarActionsBinding).rightTextButton.performClick()
        assertEquals(R.string.message_card_edit_not_input_message_alert_title, activity.viewModel.errorLiveData.value)
    }
}
