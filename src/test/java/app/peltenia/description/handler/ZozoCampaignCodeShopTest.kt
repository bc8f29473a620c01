/*
 * Runs the code screen's view model from the Koin graph that OkuruApplication sets up, against a
 * ShopServer that is reset for each test. submit sets the entered text, runs CallValidateCoroutine
 * and pumps the main looper until isLoading is set: true means the code was accepted, false that
 * it was refused. An accepted code is written into the SelectPayload of the Select scope, which
 * ZozoProductSelectActivity then reads. That is why the activity is built only after a submit.
 */
package app.peltenia.description.handler

import android.view.View
import app.ixritra.page.PhotoSourceType
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.PayloadMode
import app.order.payload.SelectPayload
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.standin.ShopServer
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewActivity
import jp.co.pridavia.okuru.ui.campaign.zozo.description.ZozoDescriptionViewModel
import jp.co.pridavia.okuru.ui.campaign.zozo.select.ZozoProductSelectActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job A.7 against the shop: the campaign calendar's code screen loads the campaign product, checks
 * it is on sale and sends the entered code, which the shop accepts only as a code of that campaign;
 * an accepted code goes on to the calendar select.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class ZozoCampaignCodeShopTest {

    @Before
    fun start() {
        // Reset comes before start, so each test begins from the server's initial data.
        ShopServer.reset()
        ShopServer.start()
    }

    @After
    fun stop() = ShopServer.stop()

    private fun submit(code: String): ZozoDescriptionViewModel {
        val viewModel = GlobalContext.get().get<ZozoDescriptionViewModel>()
        viewModel.text.value = code
        runBlocking { CallValidateCoroutine(viewModel).run() }
        // The answer is posted to the main thread, so waitFor idles the main looper until
        // isLoading is no longer null.
        waitFor { viewModel.isLoading.value != null }
        return viewModel
    }

    @Test
    fun theCampaignsCodeIsAcceptedAndAnotherCampaignsCodeRefused() {
        val accepted = submit("OMAKE2020")
        // Id 3 is the campaign product that the server returns for this screen.
        assertEquals(3, accepted.product.value!!.id)
        assertEquals(true, accepted.isLoading.value)
        val payload = GlobalContext.get().payloadScope(PayloadMode.Select).get<SelectPayload>() as SelectPayload.DefaultCalendarSelectPayload
        assertEquals("OMAKE2020", payload.calendar.couponCode)
        // the calendar select it opens (ProductSelectObserver) takes its view model from the same Select scope
        val select = Robolectric.buildActivity(ZozoProductSelectActivity::class.java).setup().get()
        assertSame(payload, select.viewModel.payload)

        // A code of another campaign ends with isLoading false.
        assertEquals(false, submit("POSTER").isLoading.value)
    }

    @Test
    fun theSampleCalendarOpensItsPreviewOnTheCampaignsProduct() {
        submit("OMAKE2020")
        val select = Robolectric.buildActivity(ZozoProductSelectActivity::class.java).setup().get()
        // Sample is chosen before the secondary button is pressed. The start happens
        // asynchronously, so the test polls until an activity start is recorded.
        select.viewModel.selectedType.value = PhotoSourceType.Sample
        select.findViewById<View>(R.id.bottomToolBarSecondaryButton)!!.performClick()
        waitFor { shadowOf(select).peekNextStartedActivity() != null }

        val preview = shadowOf(select).nextStartedActivity
        assertEquals(CalendarPreviewActivity::class.java.name, preview.component!!.className)
        // The recorded intent is passed to buildActivity, so the preview gets the same extras the
        // select screen sent.
        val opened = Robolectric.buildActivity(CalendarPreviewActivity::class.java, preview).setup().get()
        assertEquals(ProductType.zozoOmake, opened.viewModel.payload.productType)
    }
}
