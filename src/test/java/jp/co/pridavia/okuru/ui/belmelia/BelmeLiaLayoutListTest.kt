/*
 * Drives the photo frame editor's real layout inside an AppCompatActivity. BelmeLiaBinding is
 * inflated from activity_photo_frame_edit, bound to a BelmeLiaViewModel for a one-page gift, and
 * laid out at a fixed 320 by 470. The test taps the layout button and gives the strip a three-item
 * SelectableItemAdapter. It then checks the strip's orientation, the row sizes, and that a tap
 * marks only the tapped row. idle and tap stand in for the device: idle runs queued main-thread
 * work and forces a measure and layout pass, and tap sends a down and an up event at a view's
 * centre.
 */
package jp.co.pridavia.okuru.ui.belmelia

import android.app.Activity
import android.app.Application
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.belmelia.selectable.SelectableItemAdapter
import app.belmelia.selectable.SelectableItemViewHolder
import app.belmelia.selectable.SelectableLayoutItem
import app.databinding.BelmeLiaBinding
import app.order.payload.EditPayload
import app.photoframe.repository.silver.SilverPhotoLayoutSource
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.PhotoFrame
import jp.co.pridavia.okuru.data.db.PhotoFramePage
import jp.co.pridavia.okuru.data.db.SelectedItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 37: the photo frame editor's Layout strip, its rows and the chosen row's mark. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BelmeLiaLayoutListTest {

    @Test
    fun theLayoutStripRunsAcrossWithSmallSquareRowsAndOnlyTheTappedRowFramed() {
        // The theme is set before setup moves the activity through its lifecycle, so the views
        // inflated afterwards take their styles from AppTheme.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // Inflated without a parent and then set as the content view, so the test holds the
        // binding directly.
        val binding = DataBindingUtil.inflate<BelmeLiaBinding>(activity.layoutInflater, R.layout.activity_photo_frame_edit, null, false)
        activity.setContentView(binding.root)
        binding.photoFrameViewModel = BelmeLiaViewModel(activity.application, EditPayload.GiftEditPayload().apply {
            gift = Gift(productCategoryString = "talretix").apply {
                photoFrame.add(PhotoFrame().apply { pages.add(PhotoFramePage.createWithSelectedItem(SelectedItem(path = "p.jpg"))) })
            }
            productType = ProductType.md_2021_photo_frame_square_msg
        }, object : SilverPhotoLayoutSource {
            override suspend fun fetchLayouts(productId: Int) = null
        })
        // Without a lifecycle owner, the binding would not observe the view model's LiveData and
        // bound values would not update.
        binding.lifecycleOwner = activity
        idle(activity)
        // The list is checked with isShown after this tap, so the tap must be what reveals the
        // strip.
        tap(activity, binding.layoutButton)
        // As LayoutListObserver gives the editor's layout list its adapter
        val list = binding.selectableLayoutList
        // The first item starts selected. After the third is tapped only the third is selected, so
        // the adapter clears the earlier one.
        val items = listOf(SelectableLayoutItem(1, null, true), SelectableLayoutItem(2, null, false), SelectableLayoutItem(3, null, false))
        list.adapter = SelectableItemAdapter(items) {}
        idle(activity)

        assertTrue(list.isShown)
        assertEquals(LinearLayoutManager.HORIZONTAL, (list.layoutManager as LinearLayoutManager).orientation)
        val rows = rows(list)
        assertEquals(3, rows.size)
        val left = rows.map { it.itemView.left }
        // Rising left edges, and every right edge inside the list's width, show that the three
        // rows sit side by side within the 320-wide window.
        assertTrue("rows side by side: $left", left[0] < left[1] && left[1] < left[2] && rows.all { it.itemView.right <= list.width })
        rows.forEach {
            assertEquals(listOf(64, 64), listOf(it.itemView.width, it.itemView.height))
            assertTrue(it.itemView.bottom <= list.height)
            // the layout's picture, the adapter's Glide target, is the row's square
            assertEquals(listOf(64, 64), listOf(it.binding.imageView.width, it.binding.imageView.height))
            assertEquals(View.VISIBLE, it.binding.imageView.visibility)
        }

        tap(activity, rows[2].itemView)

        // A row counts as marked only when its frame is selected and its current background is a
        // GradientDrawable, so the mark is checked both as state and as drawing.
        assertEquals(listOf(false, false, true), rows(list).map { it.binding.frame.run { isSelected && background.current is GradientDrawable } })
        assertEquals(listOf(false, false, true), items.map { it.isSelected })
    }

    /**
     * Child views come in layout order. Sorting by adapterPosition makes index 2 the third item,
     * the one tapped.
     */
    private fun rows(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as SelectableItemViewHolder }.sortedBy { it.adapterPosition }

    private fun idle(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idle()
        val decor = activity.window.decorView
        // An exact 320 by 470 measure gives the list and its rows fixed, non-zero sizes to assert
        // on. The second idle runs any work posted during layout.
        decor.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 320, 470)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A finger's tap at the view's middle. */
    private fun tap(activity: Activity, view: View) {
        // Window coordinates, because the events are dispatched from the decor view.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        // Both events share the down time t, and the up comes 50 ms later, so the pair reads as a
        // short tap.
        val t = SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle(activity)
    }
}
