package jp.co.pridavia.okuru.ui.walldecoredit

import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.Cover
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BrareTo
import jp.co.pridavia.okuru.standin.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 43, the wall decor editor: its page buttons (the binding's presenter) page through the wall
 * decors of the gift, forward from the first page and back from the last; a cover chosen goes on the page shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class BraretoEditPageButtonsTest {

    @Before
    fun start() {
        ShopServer.reset()
        ShopServer.start()
    }

    @After
    fun stop() = ShopServer.stop()

    @Test
    fun thePageButtonsMoveForwardFromTheFirstWallDecorAndBackFromTheLast() {
        val type = ProductType.md_2020_carnation_red_cover_1_brareto_casual_msg
        ProductTypeHolder.productType = type
        val payload = GlobalContext.get().payloadScope(PayloadMode.Edit).get<EditPayload>() as EditPayload.GiftEditPayload
        payload.productType = type
        payload.gift!!.brareto.add(BrareTo())
        payload.gift!!.brareto.add(BrareTo())
        val activity = Robolectric.buildActivity(BraretoEditActivity::class.java).setup().get()
        activity.setupPager()
        val pager = activity.findViewById<ViewPager>(R.id.braretoListView)!!
        fun settle() {
            shadowOf(Looper.getMainLooper()).idle()
            activity.binding.executePendingBindings()
        }
        settle()

        assertEquals(View.VISIBLE, activity.binding.addButton.visibility)
        assertEquals(View.GONE, activity.binding.doneButton.visibility)
        activity.binding.addButton.performClick()
        activity.binding.addButton.performClick()
        settle()
        assertEquals(2, pager.currentItem)
        assertEquals(View.VISIBLE, activity.binding.doneButton.visibility)

        activity.binding.doneButton.performClick()
        settle()
        assertEquals(1, pager.currentItem)

        // A cover chosen in the cover list goes on the wall decor of the page shown, which the list then marks.
        val cover = Cover(7, "http://127.0.0.1/cover7.png", "http://127.0.0.1/cover7_s.png")
        activity.viewModel.applyCover(cover)
        settle()
        val covers = payload.gift!!.brareto.map { it!!.frontCoverId }
        assertEquals(listOf(false, true, false), covers.map { it == 7 })
        assertTrue(activity.viewModel.isCoverValid(cover))
    }
}
