/*
 * Runs CalendarEditPhotoSelectViewModel against the fake MediaStore provider from
 * MediaStoreRepositoryTest and a real UsedPhotoStore. The test writes two files, registers them as
 * media rows, and gives the calendar one existing candidate and one missing one. It checks that
 * only the existing candidate comes back selected. It then sets a new selection and applies it,
 * and the order of that selection is kept in both the calendar and the store.
 */
package jp.co.pridavia.okuru.ui.calendaredit.photo

import android.app.Application
import android.provider.MediaStore
import app.analytics.CrashReporter
import app.common.event.UsedPhotoStore
import app.jalnevel.JalnevelApi
import app.media.picker.MediaStoreRepository
import app.media.picker.MediaStoreRepositoryTest
import app.order.payload.EditPayload
import app.photoselect.SelectedPhotoItem
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.data.db.SelectedItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Proxy

/**
 * Job 18 (add or replace photos while editing a calendar): the calendar's candidates come back
 * selected (a photo gone from the device is dropped) and the new choice replaces them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarEditPhotoSelectViewModelTest {

    /**
     * A crash reporter whose methods do nothing.
     */
    private val reporter = object : CrashReporter {
        override fun recordException(throwable: Throwable) {}
        override fun setUserId(identifier: String) {}
        override fun setCrashlyticsEnabled(enabled: Boolean) {}
    }
    /**
     * A JalnevelApi proxy that returns null from every method.
     */
    private val api = Proxy.newProxyInstance(JalnevelApi::class.java.classLoader, arrayOf(JalnevelApi::class.java)) { _, _, _ -> null } as JalnevelApi

    @Test
    fun calendarCandidatesAreReplacedByTheNewChoice() {
        val context = RuntimeEnvironment.getApplication()
        // Registering the fake under MediaStore.AUTHORITY routes the repository's media queries to
        // it.
        Robolectric.setupContentProvider(MediaStoreRepositoryTest.FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        val first = File(context.filesDir, "a.jpg").apply { writeText("x") }.path
        val second = File(context.filesDir, "b.jpg").apply { writeText("x") }.path
        // images is held by MediaStoreRepositoryTest, so it is cleared before this test adds its
        // two rows.
        MediaStoreRepositoryTest.images.clear()
        MediaStoreRepositoryTest.images += MediaStoreRepositoryTest.row("1", "Camera", 10, first)
        MediaStoreRepositoryTest.images += MediaStoreRepositoryTest.row("1", "Camera", 11, second)
        val calendar = Calendar().apply {
            backingCandidateAssetIds.add(SelectedItem(path = first))
            // gone.jpg is never written, so this candidate points to a file that does not exist.
            backingCandidateAssetIds.add(SelectedItem(path = File(context.filesDir, "gone.jpg").path))
        }
        val store = UsedPhotoStore(context)
        val repository = MediaStoreRepository(context, reporter, store)
        val model = CalendarEditPhotoSelectViewModel(
            context, reporter, repository, api, EditPayload.CalendarEditPayload().apply { this.calendar = calendar }, store
        )
        // The missing file is dropped and only first remains selected.
        assertEquals(listOf(first), model.selectedItems.value!!.map { it.path })

        // The new selection reverses the order, putting second before first.
        model.selectedItems.value = mutableListOf(
            SelectedPhotoItem(repository.findPhotoByPath(second)!!), SelectedPhotoItem(repository.findPhotoByPath(first)!!)
        )
        model.applySelectedItems()

        // The calendar's candidates and the store's paths both follow the order of the selection.
        assertEquals(listOf(second, first), calendar.candidateAssetIds().map { it.path })
        assertEquals(listOf(second, first), store.photoPaths)
    }
}
