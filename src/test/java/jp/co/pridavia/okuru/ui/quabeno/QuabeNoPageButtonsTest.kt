package jp.co.pridavia.okuru.ui.quabeno

import android.os.Looper
import android.view.View
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.PhotoCard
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

/** Job 35, the photo card editor: its arrows page through the cards, each hidden at its end. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class QuabeNoPageButtonsTest {

    @Before
    fun start() {
        ShopServer.reset()
        ShopServer.start()
    }

    @After
    fun stop() = ShopServer.stop()

    @Test
    fun theArrowsShowWhereACardFollowsOrPrecedes() {
        val type = ProductType.md_2020_carnation_red_cover_1_photo_msg
        ProductTypeHolder.productType = type
        val payload = GlobalContext.get().payloadScope(PayloadMode.Edit).get<EditPayload>() as EditPayload.GiftEditPayload
        payload.productType = type
        payload.gift = Gift(productId = 9).apply { repeat(2) { photoCards.add(PhotoCard()) } }
        val activity = Robolectric.buildActivity(QuabeNoActivity::class.java).setup().get()
        val b = activity.binding
        fun shown(): List<Boolean> {
            shadowOf(Looper.getMainLooper()).idle()
            b.executePendingBindings()
            return listOf(b.prevPageButton, b.nextPageButton).map { it.visibility == View.VISIBLE }
        }

        assertEquals(listOf(false, true), shown())
        b.nextPageButton.performClick()
        assertEquals(listOf(true, false), shown())
    }
}
