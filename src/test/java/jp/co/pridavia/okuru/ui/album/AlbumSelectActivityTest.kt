/*
 * Opens AlbumSelectActivity for a wall calendar over rows served by FakeMediaProvider, then checks
 * the selected-photo strip: it is a collapsed bottom sheet with an adapter, no folder row the list
 * shows whole lies under it, and a reused strip row keeps its new photo. openWallCalendarAlbum
 * sets the shared state each test depends on (the provider's image rows, ProductTypeHolder and the
 * select payload) before the activity is built, and that order must hold because the screen reads
 * them as it starts.
 */
package jp.co.pridavia.okuru.ui.album

import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.album.select.AlbumSelectAdapter
import app.album.select.AlbumSelectItemGroup
import app.media.picker.FolderKind
import app.media.picker.MediaStoreRepositoryTest
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.order.payload.SelectPayload
import app.photoselect.SelectedPhotoItem
import app.ui.CandidateStrips
import app.util.payloadScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.media.FolderItem
import jp.co.pridavia.okuru.data.media.PhotoItem
import jp.co.pridavia.okuru.ui.photoselect.PhotoSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Job 15 (pick an album): the chosen photos' strip is a bottom sheet over the album list (AlbumListObserver). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class AlbumSelectActivityTest {

    @Test
    fun theSelectedStripIsABottomSheetShownOverTheAlbums() {
        // One Camera row is enough to build the screen with its sheet.
        val activity = openWallCalendarAlbum(MediaStoreRepositoryTest.row("1", "Camera", 10, "/sd/c1.jpg")).get()

        val sheet = BottomSheetBehavior.from(activity.findViewById<View>(R.id.bottomSheet))
        // The sheet starts collapsed, leaving the album list above it visible.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.state)
        assertNotNull(activity.findViewById<RecyclerView>(R.id.selectedListView).adapter)
    }

    /**
     * On the default 320×470 dp screen, the list scrolled from top to bottom, each folder row (all photos and
     * each device folder) that the list shows whole lies above the sheet, and a touch at its centre opens it.
     */
    @Test
    fun everyFolderRowTheListShowsLiesAboveTheSheetAndATouchAtItsCentreOpensIt() {
        val controller = openWallCalendarAlbum(
            MediaStoreRepositoryTest.row("1", "Camera", 10, "/sd/c1.jpg"),
            MediaStoreRepositoryTest.row("1", "Camera", 11, "/sd/c2.jpg"),
            MediaStoreRepositoryTest.row("2", "Screenshots", 12, "/sd/s1.jpg"))
        val activity = controller.get()
        val screen = activity.window.decorView
        val list = activity.findViewById<RecyclerView>(R.id.listView)
        val sheet = activity.findViewById<View>(R.id.bottomSheet)
        // Measures and lays out the whole decor view at the display size; it is rerun after each
        // scroll and resume so row positions are current.
        fun layout() {
            val size = activity.resources.displayMetrics
            screen.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY))
            screen.layout(0, 0, size.widthPixels, size.heightPixels)
        }
        // Window coordinates put rows, list and sheet in one frame, so their tops compare
        // directly.
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        val groups = (list.adapter as AlbumSelectAdapter).groups.map { (it as AlbumSelectItemGroup).parentItem }
        // No group is expanded, so each group's row is at its index.
        val folderRows = groups.indices.filter { groups[it].type == FolderKind.All || groups[it].type == FolderKind.General }
        assertEquals(listOf("All photos", "Camera", "Screenshots"), folderRows.map { groups[it].bucketDisplayName })

        val opened = mutableListOf<String>()
        layout()
        // Each pass taps every folder row not yet opened that is fully in view, then scrolls 16
        // px; more is read before the scroll, so the pass at the bottom still checks its rows
        // before the loop ends.
        do {
            for (pos in folderRows.filter { groups[it].bucketDisplayName !in opened }) {
                // A row not bound at this scroll position is skipped and tried on a later pass.
                val row = list.findViewHolderForAdapterPosition(pos)?.itemView ?: continue
                // A row cut off by the list's top or bottom edge is skipped too; only whole rows
                // must clear the sheet.
                if (top(row) < top(list) || top(row) + row.height > top(list) + list.height) continue
                assertTrue("${groups[pos].bucketDisplayName} at y ${top(row)}..${top(row) + row.height} under the sheet at y ${top(sheet)}",
                    top(row) + row.height <= top(sheet))
                val x = row.width / 2f
                val y = top(row) + row.height / 2f
                // A down and an up at the same point 50 ms apart make one tap at the row's centre.
                screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
                screen.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
                // Idling the main looper runs the click handler, which starts photo select.
                shadowOf(Looper.getMainLooper()).idle()
                val started = shadowOf(activity).nextStartedActivity
                assertEquals(groups[pos].bucketDisplayName, PhotoSelectActivity::class.java.name, started?.component?.className)
                // Photo select receives the tapped folder under PARAM_FOLDER_ITEM.
                assertEquals(groups[pos].bucketDisplayName, started.getParcelableExtra<FolderItem>("PARAM_FOLDER_ITEM")!!.bucketDisplayName)
                opened += groups[pos].bucketDisplayName
                // Back from photo select: the album resumes, ready for the next tap.
                controller.pause().resume()
                // Resuming can change the layout, so it is measured again before the next row's
                // position is read.
                layout()
            }
            val more = list.canScrollVertically(1)
            list.scrollBy(0, 16)
            layout()
        } while (more)
        // All three folder rows were opened, in top to bottom order.
        assertEquals(listOf("All photos", "Camera", "Screenshots"), opened)
    }

    /** The chosen photos' strip reuses its rows as it scrolls: a row moved on keeps its new photo's picture. */
    @Test
    fun aDownloadEndingAfterItsRowShowsAnotherPhotoLeavesThatRow() {
        val activity = openWallCalendarAlbum(MediaStoreRepositoryTest.row("1", "Camera", 10, "/sd/c1.jpg")).get()
        // One cloud photo and one local photo fill the strip, so a row can be rebound from one to
        // the other.
        activity.viewModel.selectedItems.value =
            mutableListOf(SelectedPhotoItem(CandidateStrips.cloud("cloud-1").convertToPhotoItem()!!), SelectedPhotoItem(PhotoItem(data = "/sd/c1.jpg")))
        val strip = activity.findViewById<RecyclerView>(R.id.selectedListView)
        // The lambda tells the shared helper which view of a strip row holds its picture.
        CandidateStrips.assertALateDownloadLeavesARowBoundAgain(strip.adapter!!, activity.viewModel, "cloud-1", 0, 1, strip) {
            (it as AlbumSelectActivity.PhotoSelectedViewHolder).binding.iconView
        }
    }

    /** The album screen of a wall calendar (12 photos) over the phone's photos [rows]. */
    private fun openWallCalendarAlbum(vararg rows: Array<Any>): ActivityController<AlbumSelectActivity> {
        // Registered under the MediaStore authority, the provider answers the screen's image
        // queries from the images list.
        Robolectric.setupContentProvider(MediaStoreRepositoryTest.FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        // images is shared between tests, so it is cleared before the new rows are added.
        MediaStoreRepositoryTest.images.clear()
        MediaStoreRepositoryTest.images += rows
        ProductTypeHolder.productType = ProductType.wall
        // The wall type is set both in ProductTypeHolder and in the select payload from Koin
        // before the activity is built.
        GlobalContext.get().payloadScope(PayloadMode.Select).get<SelectPayload>().productType = ProductType.wall
        val intent = Intent(RuntimeEnvironment.getApplication(), AlbumSelectActivity::class.java)
            .putExtra("PARAM_REQUIRED_ASSET_COUNT", 12)
        val controller = Robolectric.buildActivity(AlbumSelectActivity::class.java, intent).setup()
        // Idling lets the album finish loading before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }
}
