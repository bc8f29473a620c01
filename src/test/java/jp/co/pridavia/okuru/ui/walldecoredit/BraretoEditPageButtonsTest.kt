package jp.co.pridavia.okuru.ui.walldecoredit

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.brareto.edit.BraretoSubmitAction
import app.brareto.edit.PickerMode
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.ui.CandidateStrips
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.Cover
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BrareTo
import jp.co.pridavia.okuru.data.db.BrareToAsset
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.ui.common.view.BraretoLayoutView
import jp.co.pridavia.okuru.standin.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Job 43, the wall decor editor: its page buttons (the binding's presenter) page through the wall
 * decors of the gift, forward from the first page and back from the last; a cover chosen goes on the page shown;
 * an upload that fails on the checks' OK shows its message.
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

    /** The edit payload of a casual wall decor, with its product type set where the editor reads it. */
    private fun casualWallDecorPayload(type: ProductType = ProductType.md_2020_carnation_red_cover_1_brareto_casual_msg): EditPayload.GiftEditPayload {
        ProductTypeHolder.productType = type
        val payload = GlobalContext.get().payloadScope(PayloadMode.Edit).get<EditPayload>() as EditPayload.GiftEditPayload
        payload.productType = type
        return payload
    }

    @Test
    fun thePageButtonsMoveForwardFromTheFirstWallDecorAndBackFromTheLast() {
        val payload = casualWallDecorPayload()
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

    /** The frame menu opens apart from the tapped frame, just above it, and a touch there reaches it, not the pager. */
    @Test
    fun theFrameMenuOpensAboveTheTappedFrameAndTakesATouch() {
        val payload = casualWallDecorPayload()
        payload.gift!!.brareto.add(BrareTo())
        val activity = Robolectric.buildActivity(BraretoEditActivity::class.java).setup().get()
        activity.setupPager()
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
        val frame = activity.findViewById<BraretoLayoutView>(R.id.braretoLayoutView)!!.frameLayoutList.single()
        activity.viewModel.pickerMode.value = PickerMode.Calendar // as once a photo is on the wall decor
        (frame.getChildAt(0) as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The window's enter transition, which the host never ends, holds its layout back.
        val decor = activity.window.decorView as ViewGroup
        decor.suppressLayout(false)
        decor.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 320, 470)
        val menu = Rect().also { activity.findViewById<View>(R.id.menuReplaceButton)!!.getGlobalVisibleRect(it) }
        val framed = Rect().also { frame.getGlobalVisibleRect(it) }
        assertTrue("menu $menu, frame $framed", !menu.isEmpty && menu.bottom <= framed.top)

        var replaced = false
        activity.viewModel.menuPresenter.replaceEvent.observeForever { replaced = true }
        val t = SystemClock.uptimeMillis()
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to t, MotionEvent.ACTION_UP to t + 50))
            activity.dispatchTouchEvent(MotionEvent.obtain(t, at, action, menu.exactCenterX(), menu.exactCenterY(), 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(replaced)
    }

    /** The frame menu is whole on screen; Replace offers the chosen photos below the pager, and the one tapped there
     *  goes into the wall decor tapped next. */
    @Test
    fun replaceOffersTheChosenPhotosAndPutsThePickedOneInTheWallDecor() {
        val payload = casualWallDecorPayload()
        val gift = payload.gift!!
        val photos = listOf("first", "second").map { name ->
            File.createTempFile(name, ".png").also { ImageIO.write(BufferedImage(1200, 1200, BufferedImage.TYPE_INT_RGB), "png", it) }.path
        }
        photos.forEach { gift.backingCandidateAssetIds.add(SelectedItem(path = it)) }
        val wallDecor = gift.brareto.first()!! // the gift's first wall decor, on the page shown
        wallDecor.photo = BrareToAsset().apply { assetId = gift.backingCandidateAssetIds[0] }
        val activity = Robolectric.buildActivity(BraretoEditActivity::class.java).setup().get()
        activity.setupPager()
        val decor = activity.window.decorView as ViewGroup
        fun settle() {
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
            // The window's enter transition, which the host never ends, holds its layout back.
            decor.suppressLayout(false)
            decor.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
            decor.layout(0, 0, 320, 470)
        }
        fun tap(view: View) {
            val at = Rect().also { view.getGlobalVisibleRect(it) }
            val t = SystemClock.uptimeMillis()
            for ((action, time) in listOf(MotionEvent.ACTION_DOWN to t, MotionEvent.ACTION_UP to t + 50))
                activity.dispatchTouchEvent(MotionEvent.obtain(t, time, action, at.exactCenterX(), at.exactCenterY(), 0))
            settle()
        }
        settle()
        val frame = { activity.findViewById<BraretoLayoutView>(R.id.braretoLayoutView)!!.frameLayoutList.single().getChildAt(0) }

        tap(frame())
        // The wall decor sits in the middle of its page, so the menu centred on it is whole on screen.
        val menu = activity.findViewById<View>(R.id.editMenu)!!
        val left = IntArray(2).also { menu.getLocationOnScreen(it) }[0]
        assertTrue("menu at $left, ${menu.width} wide", left >= 0 && left + menu.width <= decor.width)
        tap(activity.findViewById(R.id.menuReplaceButton)!!)
        val candidates = activity.findViewById<RecyclerView>(R.id.candidatePhotoList)!!
        assertTrue(candidates.isShown)
        assertEquals(3, candidates.adapter!!.itemCount) // the add item, then the two photos
        tap(candidates.findViewHolderForAdapterPosition(2)!!.itemView)
        tap(frame())
        assertEquals(photos[1], wallDecor.photo!!.assetId!!.path)
    }

    /** The strip's rows are reused as it scrolls: a row moved on keeps its new candidate's picture. */
    @Test
    fun aDownloadEndingAfterItsRowShowsAnotherCandidateLeavesThatRow() {
        val payload = casualWallDecorPayload()
        payload.gift!!.backingCandidateAssetIds.add(CandidateStrips.cloud("cloud-1"))
        payload.gift!!.backingCandidateAssetIds.add(SelectedItem(path = "/b.jpg"))
        val activity = Robolectric.buildActivity(BraretoEditActivity::class.java).setup().get()
        val strip = activity.findViewById<RecyclerView>(R.id.candidatePhotoList)!!
        CandidateStrips.assertALateDownloadLeavesARowBoundAgain(strip.adapter!!, activity.viewModel, "cloud-1", 1, 2, strip)
    }

    /** A wall decor without a card whose upload, on the checks' OK, can't reach the shop shows a message. */
    @Test
    fun anUploadThatFailsShowsItsMessage() {
        casualWallDecorPayload(ProductType.md_2020_brareto_casual)
        val activity = Robolectric.buildActivity(BraretoEditActivity::class.java).setup().get()
        ShopServer.stop()

        BraretoSubmitAction(activity).run()
        waitFor { activity.viewModel.errorLiveData.value != null }
        assertNotNull(activity.viewModel.errorLiveData.value)
    }
}
