/*
 * Starts the theme activity inside the full OkuruApplication, with ShopServer running and the
 * needed storage and media permissions granted. It opens the Select payload scope as the album
 * screen would, then launches the activity with a family album folder. It polls until the view
 * model's items arrive and checks the two groups: the opened folder, then the recommended events
 * by display name.
 */
package jp.co.pridavia.okuru.ui.ixritra.theme

import android.content.Intent
import android.os.Looper
import app.ixritra.images.gallery.TargetImages
import app.media.picker.FolderKind
import app.order.payload.PayloadMode
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.data.media.FolderItem
import jp.co.pridavia.okuru.standin.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 27: the theme screen shows the family album the user opened once: one period row, each recommended event once. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class IxriTraThemeScreenTest {

    @After
    fun stop() = ShopServer.stop()

    @Test
    fun theOpenedFamilyAlbumShowsItsPeriodAndEachRecommendedEventOnce() {
        // Started before the activity, which loads from it while starting.
        ShopServer.start()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_IMAGES)
        // the album screen opens the Select scope before it starts this screen
        GlobalContext.get().payloadScope(PayloadMode.Select)
        // The folder passed as PARAM_FOLDER_ITEM. Its bucket id comes back in the first group.
        val family = FolderItem(bucketId = "1", bucketDisplayName = "family", type = FolderKind.JalnevelParentAlbum)
        val screen = Robolectric.buildActivity(IxriTraThemeActivity::class.java,
            Intent(app, IxriTraThemeActivity::class.java).putExtra("PARAM_FOLDER_ITEM", family)).setup().get()
        // Waits at most 1000 × 10 ms, about ten seconds, draining the main looper between checks.
        // Once items is set, the remaining iterations do nothing.
        repeat(1000) { if (screen.viewModel.items.value == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }

        val groups = screen.viewModel.items.value!!
        // Two groups in this order: view type 6, then view type 7.
        assertEquals(listOf(6, 7), groups.map { it.viewType })
        // single() fails unless the first group holds exactly one item, the opened folder.
        assertEquals("1", (groups[0].items.single().item as FolderItem).bucketId)
        // Each event appears once, in this order.
        assertEquals(listOf("Golden Week 2020", "Spring and summer 2020"),
            groups[1].items.map { (it.item as TargetImages).folder!!.bucketDisplayName })
    }
}
