/*
 * Tests PhotoSelectViewModel against a MediaStoreRepository that reads from FakeMediaProvider,
 * registered under MediaStore.AUTHORITY, whose rows come from the shared
 * MediaStoreRepositoryTest.images list. The first test checks that saved candidates come back
 * selected and that an album is listed newest first with a header row for each month. The second
 * test starts Koin with an Edit payload scope so that applySelectedItems has a payload to write
 * into. It stops Koin in finally, so a failed assertion does not leave Koin running. Exceptions
 * reported through the reporter are collected, and the first test requires that list to stay
 * empty.
 */
package jp.co.pridavia.okuru.ui.photoselect

import android.app.Application
import android.provider.MediaStore
import app.analytics.CrashReporter
import app.common.event.UsedPhotoStore
import app.jalnevel.JalnevelApi
import app.media.picker.FolderKind
import app.media.picker.MediaStoreRepository
import app.media.picker.MediaStoreRepositoryTest
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.SelectPayload.CalendarSelectPayload
import app.order.payload.SelectPayload.GiftSelectPayload
import app.photoselect.SelectedPhotoItem
import app.util.payloadScope
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.data.media.FolderItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.lang.reflect.Proxy

/**
 * Job 16 (pick the photos for a product): the saved candidates come back selected, and an album's
 * photos are listed newest first under a header per month; a gift calendar's choice goes into its
 * one calendar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotoSelectViewModelTest {

    /**
     * Collects every exception the view model or repository reports, so a swallowed error still
     * fails the test.
     */
    private val crashes = mutableListOf<Throwable>()
    /**
     * recordException is the only method that does anything; the others ignore their arguments.
     */
    private val reporter = object : CrashReporter {
        override fun recordException(throwable: Throwable) { crashes.add(throwable) }
        override fun setUserId(identifier: String) {}
        override fun setCrashlyticsEnabled(enabled: Boolean) {}
    }
    private val api = Proxy.newProxyInstance(JalnevelApi::class.java.classLoader, arrayOf(JalnevelApi::class.java)) { _, _, _ -> null } as JalnevelApi

    @Test
    fun savedCandidatesAreSelectedAndAnAlbumIsListedByMonth() {
        val context = RuntimeEnvironment.getApplication()
        // Registers the provider before the repository is built, so its queries reach the rows
        // added below.
        Robolectric.setupContentProvider(MediaStoreRepositoryTest.FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        // A real file, so this candidate exists on disk as well as in the provider.
        val kept = File(context.filesDir, "c1.jpg").apply { writeText("x") }.path
        // The row list is static and shared, so it is cleared before each test adds its rows.
        MediaStoreRepositoryTest.images.clear()
        // 2020-09-13 and 2020-09-14 (one month), then 2020-11-14
        MediaStoreRepositoryTest.images += arrayOf<Any>("1", "Camera", 10L, kept, 1_600_000_000_000L, 0, 400, 300)
        MediaStoreRepositoryTest.images += arrayOf<Any>("1", "Camera", 11L, "/sd/c2.jpg", 1_600_100_000_000L, 0, 400, 300)
        MediaStoreRepositoryTest.images += arrayOf<Any>("1", "Camera", 12L, "/sd/c3.jpg", 1_605_340_000_000L, 0, 400, 300)
        val calendar = Calendar().apply {
            backingCandidateAssetIds.add(SelectedItem(path = kept))
            // This path has no provider row and no file.
            backingCandidateAssetIds.add(SelectedItem(path = "/sd/deleted.jpg"))
        }
        val store = UsedPhotoStore(context)
        val model = PhotoSelectViewModel(
            reporter, 2, MediaStoreRepository(context, reporter, store), api,
            CalendarSelectPayload(calendar, ProductType.wall), store, context
        )
        // Of the two saved candidates, only `kept` comes back selected.
        assertEquals(listOf(kept), model.selectedItems.value!!.map { it.path })

        model.fetchAssets(FolderItem(bucketId = "1", type = FolderKind.General))
        // The fetch is asynchronous. The loop idles the main looper so that posted LiveData
        // updates land, and it gives up after five seconds so the !! below fails instead of
        // hanging.
        val deadline = System.currentTimeMillis() + 5000
        while (model.photoItems.value == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }

        val items = model.photoItems.value!!
        // Two months give two header rows. The later month comes first and holds c3; the earlier
        // month holds c2, then kept, newest first. That makes five rows in total.
        assertEquals(listOf(true, false, true, false, false), items.map { it.isSection() })
        assertEquals(listOf("/sd/c3.jpg", "/sd/c2.jpg", kept), items.filter { it.isNotSection() }.map { it.data })
        // 3 matches the number of photo rows, not the five rows that include headers.
        assertEquals(3, model.pageCount())
        // The indexes count header rows: 4 is the row for kept and 3 is the row for /sd/c2.jpg.
        assertTrue(model.onItemSelected(4))
        assertFalse(model.onItemSelected(3))
        assertEquals(emptyList<Throwable>(), crashes)
    }

    /** The mother's-day desk calendar is a gift holding one calendar; applying the choice keeps it one. */
    @Test
    fun applyingAGiftCalendarsChoiceKeepsItsOneCalendar() {
        val context = RuntimeEnvironment.getApplication()
        // The scoped definition gives one GiftEditPayload for each Edit scope, and the test reads
        // that same instance back after applying.
        startKoin { modules(module { scope(named(PayloadMode.Edit)) { scoped<EditPayload> { EditPayload.GiftEditPayload() } } }) }
        try {
            Robolectric.setupContentProvider(MediaStoreRepositoryTest.FakeMediaProvider::class.java, MediaStore.AUTHORITY)
            val photo = File(context.filesDir, "g1.jpg").apply { writeText("x") }.path
            MediaStoreRepositoryTest.images.clear()
            MediaStoreRepositoryTest.images += MediaStoreRepositoryTest.row("1", "Camera", 10, photo)
            // The gift starts with exactly one empty calendar.
            val gift = Gift().apply { photoCalendars.add(Calendar()) }
            val store = UsedPhotoStore(context)
            val repository = MediaStoreRepository(context, reporter, store)
            val model = PhotoSelectViewModel(
                reporter, 1, repository, api, GiftSelectPayload(gift, ProductType.md_2021_box_s_msg), store, context
            )
            // The selection is set directly from the repository's lookup. The !! fails if the
            // provider does not list the photo.
            model.selectedItems.value = mutableListOf(SelectedPhotoItem(repository.findPhotoByPath(photo)!!))
            model.applySelectedItems()

            // The same Edit scope instance that applySelectedItems wrote into.
            val edited = context.payloadScope(PayloadMode.Edit).get<EditPayload>() as EditPayload.GiftEditPayload
            // Applying fills the existing calendar instead of adding another one, and its
            // candidates are exactly the chosen photo.
            assertEquals(1, edited.gift!!.photoCalendars.size)
            assertEquals(listOf(photo), edited.gift!!.photoCalendars.first()!!.candidateAssetIds().map { it.path })
        } finally {
            // Koin is global, so it is stopped here even when an assertion above fails.
            stopKoin()
        }
    }
}
