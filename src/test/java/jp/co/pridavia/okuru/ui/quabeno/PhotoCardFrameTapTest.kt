/*
 * Checks that a tap on a photo card's frame records that card as the editor's frame choice and
 * opens the frame menu. The Edit payload is taken from OkuruApplication's Koin payload scope and
 * given its product type and a gift holding one card before QuabeNoViewModel is resolved from that
 * same scope. A FrameMenuPresenter on a plain activity is set on the view model, then a
 * PhotoCardLayoutView is bound to the view model and card, and its frame is clicked. The card and
 * the presenter's busy flag are then read back.
 */
package jp.co.pridavia.okuru.ui.quabeno

import android.app.Activity
import android.os.Looper
import android.util.Size
import android.view.View
import android.view.ViewGroup
import app.frame.menu.FrameMenuPresenter
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.PhotoCard
import jp.co.pridavia.okuru.ui.common.view.PhotoCardLayoutView
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 35, the photo card editor's frame: a tap on the card's frame, as the card view binds it,
 * chooses the frame and opens the frame menu (its trim leads to the crop screen).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class PhotoCardFrameTapTest {

    @Test
    fun aTapOnTheCardsFrameChoosesItAndOpensTheMenu() {
        // A bare activity only hosts the views and the menu presenter; no editor screen is
        // started.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The holder and the payload are given the same product type.
        ProductTypeHolder.productType = ProductType.md_2020_carnation_red_cover_1_photo_msg
        val card = PhotoCard()
        val payload = GlobalContext.get().payloadScope(PayloadMode.Edit).get<EditPayload>() as EditPayload.GiftEditPayload
        payload.productType = ProductType.md_2020_carnation_red_cover_1_photo_msg
        payload.gift = Gift(productId = 9).apply { photoCards.add(card) }
        val viewModel = GlobalContext.get().payloadScope(PayloadMode.Edit).get<QuabeNoViewModel>()
        viewModel.menuPresenter = FrameMenuPresenter(activity, View(activity))
        val view = PhotoCardLayoutView(activity, Robolectric.buildAttributeSet().build()).apply { layoutParams = ViewGroup.LayoutParams(0, 0) }

        view.bindData(viewModel, card, Size(200, 200), Size(1000, 1000))
        // Idling lets work the binding posted to the main looper run before the frame is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        (view.frameLayoutList.single().getChildAt(0) as ViewGroup).performClick()

        // The very card object bound, not a copy, becomes the frame state.
        assertSame(card, viewModel.frameState.value)
        // The presenter's busy flag is set once the menu opens.
        assertTrue(viewModel.menuPresenter.state.busy.get()!!)
    }
}
