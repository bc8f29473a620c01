/*
 * Drives AlbumSelectAdapter under Robolectric over a real AlbumSelectViewModel and checks what its
 * rows report and show. Every listener callback appends one formatted line to events, so most
 * tests click rows and compare that list, while the others bind ParentViewHolders by hand and
 * inspect their views. adapter() builds a fresh view model and adapter per call with the listener
 * already attached. group() builds a header whose FolderItem carries the group's name and folder
 * kind.
 */
package app.album.select

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.analytics.CrashReporter
import app.common.event.UsedPhotoStore
import app.databinding.AlbumItemBinding
import app.jalnevel.JalnevelApi
import app.media.picker.FolderKind
import app.media.picker.MediaStoreRepository
import app.order.payload.SelectPayload.CalendarSelectPayload
import app.ui.CandidateStrips
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.data.media.FolderItem
import jp.co.pridavia.okuru.ui.album.AlbumSelectViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * Job 15 (pick an album): the album list's rows report the folder that was tapped, by mode and row kind.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlbumSelectAdapterTest {

    /**
     * Ignores every call, so MediaStoreRepository can be built with no crash reporting behind it.
     */
    private val crashes = object : CrashReporter {
        override fun recordException(throwable: Throwable) {}
        override fun setUserId(identifier: String) {}
        override fun setCrashlyticsEnabled(enabled: Boolean) {}
    }
    /**
     * A dynamic proxy whose every method returns null; it only fills the view model's constructor,
     * so no test here may rely on an answer from it.
     */
    private val api = Proxy.newProxyInstance(JalnevelApi::class.java.classLoader, arrayOf(JalnevelApi::class.java)) { _, _, _ -> null } as JalnevelApi
    private lateinit var context: Application
    /**
     * Shared by every adapter a test builds, which is why tappingAFolderReportsItBySectionAndMode
     * clears it between its two adapters.
     */
    private val events = mutableListOf<String>()
    /**
     * Each line names the callback and the values the tests match on; onChildSwapped records the
     * name of the album handed in as other, not of item.
     */
    private val listener = object : AlbumSelectAdapter.AlbumItemListener {
        override fun onItemClicked(item: FolderItem) { events += "clicked ${item.bucketDisplayName}" }
        override fun onItemLongClicked(item: FolderItem) { events += "long ${item.bucketDisplayName}" }
        override fun onGroupToggled(expand: Boolean) { events += "toggled $expand" }
        override fun onChildSelected(groupIndex: Int, childIndex: Int, item: FolderItem) { events += "selected $groupIndex ${item.bucketDisplayName}" }
        override fun onChildSwapped(groupIndex: Int, childIndex: Int, item: FolderItem, other: FolderItem) { events += "child $groupIndex $childIndex ${other.bucketDisplayName}" }
    }

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // Runs before each test body, so whatever adapter() builds finds PreferenceHolder's
        // context already set.
        PreferenceHolder.setContext(context)
    }

    /**
     * jalnevelOnly goes to the view model as its last argument and, as
     * tappingAFolderReportsItBySectionAndMode shows, changes which callback a group click reaches;
     * the calendar payload with an empty Calendar is only what the constructor takes.
     */
    private fun adapter(jalnevelOnly: Boolean, vararg groups: AlbumSelectItemGroup): AlbumSelectAdapter {
        val store = UsedPhotoStore(context)
        val model = AlbumSelectViewModel(context, MediaStoreRepository(context, crashes, store), api,
            ProductPayload.CalendarPayload(select = CalendarSelectPayload(Calendar(), ProductType.wall)), store, jalnevelOnly)
        return AlbumSelectAdapter(context, model, groups.toList()).also { it.listener = listener }
    }

    private fun group(name: String, kind: FolderKind, vararg children: FolderItem) =
        AlbumSelectItemGroup(name, FolderItem(bucketDisplayName = name, type = kind), children.toList())

    /** The list's rows are reused as it scrolls: a row moved on keeps its new album's picture. */
    @Test
    fun aDownloadEndingAfterItsRowShowsAnotherAlbumLeavesThatRow() {
        // The signature comes from the strip built for "cloud-1", the same key the check below is
        // given; the !! fails the test at once if that strip yields no photo item.
        val family = FolderItem(bucketDisplayName = "Family", type = FolderKind.JalnevelParentAlbum,
            jalnevelMediaSignature = CandidateStrips.cloud("cloud-1").convertToPhotoItem()!!.jalnevelMediaSignature)
        val adapter = adapter(false, AlbumSelectItemGroup("Family", family, emptyList()), group("Camera", FolderKind.General))
        // Family sits at position 0 and Camera at 1; the lambda casts each bound holder to
        // ParentViewHolder and picks the thumbnail to inspect, so both positions must bind as
        // parent rows.
        CandidateStrips.assertALateDownloadLeavesARowBoundAgain(adapter, adapter.viewModel, "cloud-1", 0, 1, FrameLayout(context)) {
            (it as AlbumSelectAdapter.ParentViewHolder).binding.albumSelectThumbnail
        }
    }

    @Test
    fun tappingAFolderReportsItBySectionAndMode() {
        val rows = arrayOf(
            group("Device", FolderKind.DeviceSection),
            group("Camera", FolderKind.General),
            group("Family", FolderKind.JalnevelParentAlbum),
        )
        // With jalnevelOnly false only the General folder reports: Camera, group 1, gives
        // onChildSelected, while the Device section and the Family parent album report nothing.
        val device = adapter(false, *rows)
        (0..2).forEach { device.onGroupClick(it) }
        assertEquals(listOf("selected 1 Camera"), events)

        events.clear()
        val jalnevel = adapter(true, *rows)
        (0..2).forEach { jalnevel.onGroupClick(it) }
        // With jalnevelOnly true the General folder gives a plain click and the parent album a
        // long click; the Device section still reports nothing.
        assertEquals(listOf("clicked Camera", "long Family"), events)
    }

    @Test
    fun aChildRowReportsItsGroupAndTheTappedAlbum() {
        val favorites = FolderItem(bucketDisplayName = "Favorites", type = FolderKind.JalnevelChildAlbum)
        val family = group("Family", FolderKind.JalnevelParentAlbum, FolderItem(bucketDisplayName = "Recommended"), favorites)
        val adapter = adapter(false, group("Device", FolderKind.DeviceSection), family)
        adapter.onGroupClick(1) // expands Family: its children follow at flat positions 2 and 3

        // Position 3 is Favorites, child index 1 of group 1, which gives the expected "child 1 1
        // Favorites".
        AlbumItemClickListener(adapter, 3, family).onClick(View(context))

        assertEquals("child 1 1 Favorites", events.last())
    }

    @Test
    fun onlyAParentAlbumsArrowTurnsWhenItsGroupOpens() {
        // No groups: each holder below is bound by hand at position 0 rather than coming from the
        // list.
        val adapter = adapter(false)
        fun holder(kind: FolderKind): AlbumSelectAdapter.ParentViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.adapter_album_select_parent_item, null)
            val h = adapter.ParentViewHolder(AlbumItemBinding(null, view))
            adapter.onBindGroupViewHolder(h, 0, group("A", kind))
            // Expanded after the bind, so whether the arrow animates follows the kind just bound.
            h.expand()
            return h
        }
        assertNotNull(holder(FolderKind.JalnevelParentAlbum).binding.albumSelectListItemArrowAnim.animation)
        val general = holder(FolderKind.General)
        assertEquals(View.GONE, general.binding.albumSelectListItemArrowAnim.visibility)
        assertNull(general.binding.albumSelectListItemArrowAnim.animation)

        // The binds and expands above reported nothing, so this click's onGroupToggled(true) is
        // the only event.
        general.binding.actionButton.performClick()
        assertEquals(listOf("toggled true"), events)
    }

    @Test
    fun theUsePicturesButtonShowsOnTheJalnevelRowAlone() {
        val adapter = adapter(false)
        fun buttonGroup(kind: FolderKind): Int {
            val h = adapter.ParentViewHolder(AlbumItemBinding(null, LayoutInflater.from(context).inflate(R.layout.adapter_album_select_parent_item, null)))
            adapter.onBindGroupViewHolder(h, 0, group("A", kind))
            // Read from the button's parent: the container, not the button, is what shows or
            // hides.
            return (h.binding.actionButton.parent as View).visibility
        }
        assertEquals(View.GONE, buttonGroup(FolderKind.General))
        assertEquals(View.VISIBLE, buttonGroup(FolderKind.JalnevelCooperation))
    }
}
