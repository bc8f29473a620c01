package app.photoselect

import android.content.Intent
import android.os.Looper
import android.graphics.drawable.GradientDrawable
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.order.payload.SelectPayload
import app.media.picker.MediaStoreRepositoryTest
import jp.co.pridavia.okuru.data.db.SelectedItem
import java.io.File
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.ui.photoselect.PhotoSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
 * The photo selection asks for the photo count it needs (REQUIRED_COUNT_KEY) a moment after it opens, while nothing is
 * selected yet (ShowDelayInitialAlertCoroutine, started by PhotoSelectActivity); a photo's mark in the grid chooses it
 * and shows the choice; a tapped photo opens full screen, where its mark chooses it and shows the choice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class PhotoSelectInitialAlertTest {

    private fun open(type: ProductType, candidate: String? = null, count: Int = type.requirePhotoCount): PhotoSelectActivity {
        val app = RuntimeEnvironment.getApplication()
        ProductTypeHolder.productType = type
        val payload = GlobalContext.get().payloadScope(PayloadMode.Select).get<SelectPayload>()
        payload.productType = type
        candidate?.let { (payload as SelectPayload.CalendarSelectPayload).calendar.backingCandidateAssetIds.add(SelectedItem(path = it)) }
        val intent = Intent(app, PhotoSelectActivity::class.java).putExtra("REQUIRED_COUNT_KEY", count)
        return Robolectric.buildActivity(PhotoSelectActivity::class.java, intent).setup().get()
    }

    /** The count asked for is the screen's own, for a calendar its design's (12 here), not its type's 1. */
    @Test
    fun anEmptySelectionIsAskedForThePhotoCountAfterAMoment() {
        val activity = open(ProductType.wall, count = 12)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text
        assertEquals(activity.getString(jp.co.pridavia.okuru.R.string.photo_select_initial_alert_title_request, 12), message.toString())
    }

    @Test
    fun aScreenOpenedWithPhotosAlreadySelectedAsksNothing() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(MediaStoreRepositoryTest.FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        val kept = File(app.filesDir, "kept.jpg").apply { writeText("x") }.path
        MediaStoreRepositoryTest.images.clear()
        MediaStoreRepositoryTest.images += arrayOf<Any>("1", "Camera", 10L, kept, 1_600_000_000_000L, 0, 400, 300)
        val activity = open(ProductType.wall, kept)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

        assertEquals(1, activity.viewModel.selectedItems.value!!.size)
        // No request for the photo count (another screen's dialog, if any, is not this one).
        val shown = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        assertNotEquals(activity.getString(jp.co.pridavia.okuru.R.string.photo_select_initial_alert_title_request, 1), shown)
    }

    @Test
    fun tappingAPhotoOpensTheViewerOverTheScreen() {
        val activity = openViewerOnOnePhoto()

        val viewer = activity.supportFragmentManager.findFragmentByTag("ImageSelectViewerFragment")!!
        assertEquals(jp.co.pridavia.okuru.R.id.rootLayout, (viewer.requireView().parent as android.view.View).id)
    }

    /** The viewer's choose mark follows the choice made there: on when the shown photo is chosen, off when chosen again. */
    @Test
    fun theViewersMarkTurnsOnWhenTheShownPhotoIsChosenAndOffAgain() {
        val activity = openViewerOnOnePhoto()
        fun tapMark() = touchMark(activity) { it.findViewById(jp.co.pridavia.okuru.R.id.fragment_image_select_viewer_part2)!! }
        fun colour(id: Int) = (activity.getDrawable(id) as GradientDrawable).color!!.defaultColor

        assertEquals(colour(jp.co.pridavia.okuru.R.drawable.photo_select_btn_on), tapMark())
        assertEquals(1, activity.viewModel.selectedItems.value!!.size)
        assertEquals(colour(jp.co.pridavia.okuru.R.drawable.photo_select_btn_off), tapMark())
        assertEquals(0, activity.viewModel.selectedItems.value!!.size)
    }

    /** The grid's mark follows the choice it makes, as its row is bound again: on, then off. */
    @Test
    fun aPhotosMarkInTheGridTurnsOnWhenTappedAndOffAgain() {
        val activity = openOnOnePhoto()
        val grid = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(jp.co.pridavia.okuru.R.id.listView)!!
        // Index 0 is the month; the photo's mark is its row's button.
        fun tapMark() = touchMark(activity) {
            grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(jp.co.pridavia.okuru.R.id.photo_select_item_view_part2)!!
        }
        fun colour(id: Int) = (activity.getDrawable(id) as GradientDrawable).color!!.defaultColor

        assertEquals(colour(jp.co.pridavia.okuru.R.drawable.photo_select_btn_on), tapMark())
        assertEquals(1, activity.viewModel.selectedItems.value!!.size)
        assertEquals(colour(jp.co.pridavia.okuru.R.drawable.photo_select_btn_off), tapMark())
        assertEquals(0, activity.viewModel.selectedItems.value!!.size)
    }

    /** Taps the mark that [find] gives by touch, then gives the colour of the mark shown after it. */
    private fun touchMark(activity: PhotoSelectActivity, find: (View) -> ImageButton): Int {
        val screen = activity.window.decorView
        fun layout() {
            screen.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
            screen.layout(0, 0, 320, 470)
        }
        layout()
        val mark = find(screen)
        val at = IntArray(2).also { mark.getLocationInWindow(it) }
        val x = at[0] + mark.width / 2f
        val y = at[1] + mark.height / 2f
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        layout()
        return (find(screen).drawable as GradientDrawable).color!!.defaultColor
    }

    /** Photo select on one phone photo. */
    private fun openOnOnePhoto(): PhotoSelectActivity {
        Robolectric.setupContentProvider(MediaStoreRepositoryTest.FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        MediaStoreRepositoryTest.images.clear()
        MediaStoreRepositoryTest.images += arrayOf<Any>("1", "Camera", 10L, "/photo.jpg", 1_600_000_000_000L, 0, 400, 300)
        val activity = open(ProductType.wall)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Photo select on one phone photo, with the viewer opened on it as the cell's picture opens it. */
    private fun openViewerOnOnePhoto(): PhotoSelectActivity {
        val activity = openOnOnePhoto()
        // The cell's picture calls onItemRemoved with its index (PhotoSelectBindingImpl); index 0 is the month.
        activity.viewModel.onItemRemoved(1)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }
}
