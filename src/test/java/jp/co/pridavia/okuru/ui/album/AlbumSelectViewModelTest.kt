/*
 * Runs AlbumSelectViewModel under Robolectric against a MediaStoreRepository whose image queries
 * reach MediaStoreRepositoryTest's fake provider, seeded in setUp with two rows in two buckets.
 * Each test builds a fresh view model through viewModel(), where one UsedPhotoStore is given both
 * to the repository and to the view model, so a test that passes its own store can read back what
 * selection wrote. The tests cover the sections built by fetchAlbums, handing the selected photos
 * back to the product, and the folder-size check made for a photo-book payload.
 */
package jp.co.pridavia.okuru.ui.album

import android.app.Application
import android.provider.MediaStore
import app.album.select.ProductPayload
import app.album.select.selected
import app.analytics.CrashReporter
import app.common.event.UsedPhotoStore
import app.jalnevel.JalnevelApi
import app.media.picker.FolderKind
import app.media.picker.MediaStoreRepository
import app.media.picker.MediaStoreRepositoryTest
import app.order.payload.SelectPayload.CalendarSelectPayload
import app.order.payload.SelectPayload.GiftSelectPayloadSimple
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.IxriTra
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.data.media.FolderItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.lang.reflect.Proxy

/**
 * Job 15 (pick an album): the album list, the photo book's required photo count per album, and
 * the selection handed on to the product once chosen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlbumSelectViewModelTest {

    /**
     * A reporter whose three methods do nothing, so anything the repository records is dropped.
     */
    private val crashes = object : CrashReporter {
        override fun recordException(throwable: Throwable) {}
        override fun setUserId(identifier: String) {}
        override fun setCrashlyticsEnabled(enabled: Boolean) {}
    }
    /**
     * A dynamic proxy that returns null from every JalnevelApi call, so these tests never reach a
     * network.
     */
    private val api = Proxy.newProxyInstance(JalnevelApi::class.java.classLoader, arrayOf(JalnevelApi::class.java)) { _, _, _ -> null } as JalnevelApi
    private lateinit var context: Application
    private lateinit var photo: String

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // what the app does at start: the Jalnevel sign-in state is read from the preferences
        PreferenceHolder.setContext(context)
        // Registers the fake provider under MediaStore's authority, so image queries read the rows
        // in MediaStoreRepositoryTest.images.
        Robolectric.setupContentProvider(MediaStoreRepositoryTest.FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        // A real file with one byte of content. The Camera row points at its path, while the
        // Screenshots row's path is never created.
        photo = File(context.filesDir, "c1.jpg").apply { writeText("x") }.path
        // images is held on MediaStoreRepositoryTest, not on this instance. Clearing it keeps rows
        // added by earlier tests out of the folder list.
        MediaStoreRepositoryTest.images.clear()
        // Two rows in two different buckets, which show up as the two General folders expected by
        // the first test.
        MediaStoreRepositoryTest.images += MediaStoreRepositoryTest.row("1", "Camera", 10, photo)
        MediaStoreRepositoryTest.images += MediaStoreRepositoryTest.row("2", "Screenshots", 11, "/sd/s1.jpg")
    }

    /**
     * The default store is evaluated once per call and shared by the repository and the view
     * model.
     */
    private fun viewModel(payload: ProductPayload, store: UsedPhotoStore = UsedPhotoStore(context)) =
        AlbumSelectViewModel(context, MediaStoreRepository(context, crashes, store), api, payload, store)

    @Test
    fun albumsListTheJalnevelEntryThenTheDeviceFolders() {
        val calendar = Calendar()
        val model = viewModel(ProductPayload.CalendarPayload(select = CalendarSelectPayload(calendar, ProductType.wall)))

        model.fetchAlbums()
        val deadline = System.currentTimeMillis() + 5000
        // fetchAlbums delivers its result asynchronously. The loop idles the main looper every 10
        // ms until sections is set or 5 seconds pass. After that, the !! below fails the test if
        // sections is still null.
        while (model.sections.value == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }

        // The expected order is the two Jalnevel kinds, then the device section, then All, then
        // one General entry for each bucket, here Camera and Screenshots.
        val kinds = model.sections.value!!.map { it.parentItem.type }
        assertEquals(
            listOf(FolderKind.JalnevelSection, FolderKind.JalnevelCooperation, FolderKind.DeviceSection, FolderKind.All, FolderKind.General, FolderKind.General),
            kinds
        )
    }

    @Test
    fun chosenPhotosBecomeTheProductsCandidatesAndAreRememberedAsUsed() {
        // The calendar starts with one candidate at the real file's path, and the view model shows
        // it in selectedItems before anything is tapped.
        val calendar = Calendar().apply { backingCandidateAssetIds.add(SelectedItem(path = photo)) }
        val store = UsedPhotoStore(context)
        val model = viewModel(ProductPayload.CalendarPayload(select = CalendarSelectPayload(calendar, ProductType.wall)), store)
        assertEquals(listOf(photo), model.selectedItems.value!!.map { it.path })

        // selected is a suspend function, so runBlocking returns only after the candidates are
        // written to the calendar and the path is written to the store.
        runBlocking { model.selected() }

        assertEquals(listOf(photo), calendar.candidateAssetIds().map { it.path })
        assertEquals(listOf(photo), store.photoPaths)
        assertEquals(true, model.singleEvent.value)
    }

    @Test
    fun aPhotoBookAlbumNeedsTheBooksRequiredPhotoCount() {
        // The test reads requiredPhotoCount from a 20-page book instead of using a fixed number,
        // so it follows whatever rule IxriTra applies.
        val book = IxriTra(pageCount = 20)
        val gift = Gift().apply { ixriTra.add(book) }
        val model = viewModel(ProductPayload.IxriTraPayload(select = GiftSelectPayloadSimple(gift)))
        var tooFew = 0
        // observeForever needs no lifecycle owner. The counter goes up once for each emission.
        model.tooFewPhotosEvent.observeForever { tooFew++ }

        // One photo fewer than the book needs: the event fires once and no device folder is kept.
        model.selectFolder(FolderItem(bucketId = "1", count = book.requiredPhotoCount - 1, type = FolderKind.General), isJalnevel = false)
        assertEquals(1, tooFew)
        assertNull(model.deviceFolder.value)

        // A count equal to the requirement is accepted, so the boundary is inclusive.
        val enough = FolderItem(bucketId = "1", count = book.requiredPhotoCount, type = FolderKind.General)
        model.selectFolder(enough, isJalnevel = false)
        assertEquals(enough, model.deviceFolder.value)
        // With a calendar payload the same call is expected to throw IllegalStateException.
        // runCatching catches it so its type can be checked.
        assertTrue(runCatching { viewModel(ProductPayload.CalendarPayload(select = CalendarSelectPayload(Calendar(), ProductType.wall))).selectFolder(enough, false) }.exceptionOrNull() is IllegalStateException)
    }
}
