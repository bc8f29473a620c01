/*
 * Checks the edit photo select view model on a gift with two canvases and one candidate photo. The
 * setup uses fake MediaStore rows for two real files, a proxy API whose calls return null, and a
 * do-nothing reporter. The candidate comes back as the initial selection, and the wanted count
 * equals the canvas count. Submitting a new selection through getStrategy() replaces the
 * candidates and records the path in UsedPhotoStore.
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Proxy

/**
 * Job 17 (add or replace photos while editing): the product's candidates come back selected, one
 * photo is wanted per canvas, and the new choice replaces the candidates.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditPhotoSelectViewModelTest {

    private val reporter = object : CrashReporter {
        override fun recordException(throwable: Throwable) {}
        override fun setUserId(identifier: String) {}
        override fun setCrashlyticsEnabled(enabled: Boolean) {}
    }
    /**
     * Every API method returns null; the model only needs an instance here.
     */
    private val api = Proxy.newProxyInstance(JalnevelApi::class.java.classLoader, arrayOf(JalnevelApi::class.java)) { _, _, _ -> null } as JalnevelApi

    @Test
    fun editingReplacesTheCandidatesWithTheNewChoice() {
        val context = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(MediaStoreRepositoryTest.FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        val first = File(context.filesDir, "a.jpg").apply { writeText("x") }.path
        val second = File(context.filesDir, "b.jpg").apply { writeText("x") }.path
        // Cleared first because images is static and shared with the other tests in the same JVM.
        MediaStoreRepositoryTest.images.clear()
        MediaStoreRepositoryTest.images += MediaStoreRepositoryTest.row("1", "Camera", 10, first)
        MediaStoreRepositoryTest.images += MediaStoreRepositoryTest.row("1", "Camera", 11, second)
        // Two canvases but one candidate, so the wanted count (2) differs from the selected count
        // (1).
        val gift = FenleNoGift().apply {
            photoCanvases.add(FenleNo())
            photoCanvases.add(FenleNo())
            backingCandidateAssetIds.add(SelectedItem(path = first))
        }
        val store = UsedPhotoStore(context)
        val repository = MediaStoreRepository(context, reporter, store)
        val model = EditPhotoSelectViewModel(context, reporter, repository, api, EditPayload.FenleNoEditPayload().apply { fenleNoGift = gift }, store)

        // The initial selection is built from the gift's candidates, which is just the first
        // photo.
        assertEquals(listOf(first), model.selectedItems.value!!.map { it.path })
        assertEquals(2, model.itemCountLazy.value)

        // Replaces the list outright, then submits it through the strategy the model uses for this
        // payload.
        model.selectedItems.value = mutableListOf(SelectedPhotoItem(repository.findPhotoByPath(second)!!))
        model.getStrategy().submit()

        assertEquals(listOf(second), gift.candidateAssetIds().map { it.path })
        // The store now lists only the submitted path.
        assertEquals(listOf(second), store.photoPaths)
    }
}
