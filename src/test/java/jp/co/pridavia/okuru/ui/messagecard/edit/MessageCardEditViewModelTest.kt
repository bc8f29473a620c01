/*
 * Checks how MessageCardEditViewModel fills a gift's message card in onCreate. The view model is
 * built directly over an api proxy and a fresh GiftEditPayload, with no Koin. Results are read
 * from the Gift objects passed in, which shows the view model writes the card into that same gift.
 * Each case opens a new view model, so nothing carries over between cases.
 */
package jp.co.pridavia.okuru.ui.messagecard.edit

import android.app.Application
import app.data.repository.OkuruApi
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.MessageCard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageCardEditViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every method of this dynamic proxy returns null, so the view model can be built without a
     * server.
     */
    private val api = Proxy.newProxyInstance(OkuruApi::class.java.classLoader, arrayOf(OkuruApi::class.java)) { _, _, _ -> null } as OkuruApi

    private fun open(gift: Gift): MessageCardEditViewModel {
        // Every case uses the same product type, box_s, so the different expected texts come only
        // from each gift's productCategoryString.
        val payload = EditPayload.GiftEditPayload().apply { this.gift = gift; productType = ProductType.box_s }
        return MessageCardEditViewModel(app, api, payload).also { it.onCreate() }
    }

    @Test
    fun aNewCardGetsTheDefaultTextOfTheGiftsOccasionAndAWrittenCardKeepsItsText() {
        val fathersDay = Gift(productCategoryString = "fathers_day")
        open(fathersDay)
        // A fathers_day gift gets the fathers_day default text.
        assertEquals(app.getString(R.string.message_card_edit_default_messag_card_text_for_fathers_day), fathersDay.messageCard!!.text)

        val newYear = Gift(productCategoryString = "osechi")
        open(newYear)
        // An osechi gift gets its own default string.
        assertEquals(app.getString(R.string.message_card_edit_default_messag_card_text_for_osechi), newYear.messageCard!!.text)

        // An empty text that the user left is not replaced.
        val written = Gift(productCategoryString = "mothers_day", messageCard = MessageCard(text = ""))
        // The card here already exists with an empty text, and it stays empty. So the default is
        // not chosen just because the text is empty.
        open(written)
        assertEquals("", written.messageCard!!.text)
    }
}
