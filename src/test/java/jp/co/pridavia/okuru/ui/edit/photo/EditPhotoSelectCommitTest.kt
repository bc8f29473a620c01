/*
 * Commits a new photo choice in the edit photo select view model against a fake media provider,
 * and checks the order of the effects. The confirm dialog is hidden and the gift's candidates are
 * replaced at once, while singleEvent is set only after the main looper runs. The images are real
 * files listed as MediaStore rows. The API is a proxy whose every call returns null, and the
 * reporter does nothing.
 */
package jp.co.pridavia.okuru.ui.edit.photo

import android.app.Application
import android.provider.MediaStore
import app.analytics.CrashReporter
import app.common.event.UsedPhotoStore
import app.jalnevel.JalnevelApi
import app.media.picker.MediaStoreRepository
import app.media.picker.MediaStoreRepositoryTest
import app.order.payload.EditPayload
import app.photoselect.SelectedPhotoItem
import jp.co.pridavia.okuru.data.db.FenleNo
import jp.co.pridavia.okuru.data.db.FenleNoGift
import jp.co.pridavia.okuru.data.db.SelectedItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * Job 17, the decide button of the edit photo select screen (PhotoSelectNavigator.onCancel):
 * committing saves the new choice into the product and only then fires singleEvent, on which the
 * screen closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditPhotoSelectCommitTest {

    /**
     * A reporter whose methods do nothing, so recorded errors have no effect on the test.
     */
    private val reporter = object : CrashReporter {
        override fun recordException(throwable: Throwable) {}
        override fun setUserId(identifier: String) {}
        override fun setCrashlyticsEnabled(enabled: Boolean) {}
    }
    /**
     * A dynamic proxy for JalnevelApi whose every method returns null; it satisfies the
     * constructor without a server.
     */
    private val api = Proxy.newProxyInstance(JalnevelApi::class.java.classLoader, arrayOf(JalnevelApi::class.java)) { _, _, _ -> null } as JalnevelApi

    @Test
    fun decidingSavesTheChoiceThenSignalsTheScreenToClose() {
        val context = RuntimeEnvironment.getApplication()
        // Registers the fake provider under the MediaStore authority, so the repository's queries
        // read MediaStoreRepositoryTest.images.
        Robolectric.setupContentProvider(MediaStoreRepositoryTest.FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        // Two real files in filesDir, so each row's path points at a file that exists.
        val first = File(context.filesDir, "first.jpg").apply { writeText("x") }.path
        val second = File(context.filesDir, "second.jpg").apply { writeText("x") }.path
        // images is shared static state, so it is cleared first and only these two rows are
        // listed.
        MediaStoreRepositoryTest.images.clear()
        MediaStoreRepositoryTest.images += MediaStoreRepositoryTest.row("1", "Camera", 10, first)
        MediaStoreRepositoryTest.images += MediaStoreRepositoryTest.row("1", "Camera", 11, second)
        // One canvas, with the first photo as the current candidate that the commit should
        // replace.
        val gift = FenleNoGift().apply {
            photoCanvases.add(FenleNo())
            backingCandidateAssetIds.add(SelectedItem(path = first))
        }
        val store = UsedPhotoStore(context)
        val repository = MediaStoreRepository(context, reporter, store)
        val model = EditPhotoSelectViewModel(context, reporter, repository, api, EditPayload.FenleNoEditPayload().apply { fenleNoGift = gift }, store)
        // The dialog is marked visible so that the check below can show dismiss() hid it.
        model.confirmDialogState().visible.set(true)

        // The new choice is only the second photo, looked up by its path; the !! fails the test if
        // the fake rows do not contain it.
        model.selectedItems.value = mutableListOf(SelectedPhotoItem(repository.findPhotoByPath(second)!!))
        model.confirmDialogState().dismiss()
        model.commitSelection()

        assertEquals(false, model.confirmDialogState().visible.get())
        assertEquals(listOf(second), gift.candidateAssetIds().map { it.path })
        // The candidates are already saved but singleEvent is still null: the event is posted to
        // the main thread, so the save always comes first.
        assertNull(model.singleEvent.value)
        ShadowLooper.idleMainLooper()
        // Running the queued work delivers true, the value on which the screen closes.
        assertEquals(true, model.singleEvent.value)
    }
}
