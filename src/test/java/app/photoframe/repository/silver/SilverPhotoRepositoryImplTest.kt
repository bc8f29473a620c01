/*
 * Checks SilverPhotoRepositoryImpl uploading a photo frame's local photos through OrderTestShop's
 * api and then saving the frame's pages under a variant. frameWith builds a one-page frame with
 * one layout frame per path. fetchFrame uploads the photos and writes each returned photoId back
 * into the frame; fetchFrameAt saves the pages for a variant id. Both report through
 * Result.Success or Result.Failure, and ShopServer is stopped after every test.
 */
package app.photoframe.repository.silver

import app.data.repository3.Result
import app.jalnevel.JalnevelApi
import app.order.OrderTestShop
import io.realm.RealmList
import jp.co.pridavia.okuru.data.db.PhotoFrame
import jp.co.pridavia.okuru.data.db.PhotoFrameLayoutFrame
import jp.co.pridavia.okuru.data.db.PhotoFramePage
import jp.co.pridavia.okuru.data.db.PhotoFramePhotoAsset
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.standin.ShopServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SilverPhotoRepositoryImplTest {

    @After
    fun tearDown() = ShopServer.stop()

    // Local photos only: the Jalnevel API is never asked.
    private val noJalnevel = Proxy.newProxyInstance(JalnevelApi::class.java.classLoader, arrayOf(JalnevelApi::class.java)) { _, m, _ ->
        throw AssertionError("JalnevelApi.${m.name} called")
    } as JalnevelApi

    /**
     * Layout frames are numbered from 1 in path order, so photos come out of allPhoto in the order
     * the paths were given.
     */
    private fun frameWith(vararg paths: String) = PhotoFrame(pages = RealmList(PhotoFramePage(pageId = 1,
        layoutFrames = RealmList(*paths.mapIndexed { i, path ->
            PhotoFrameLayoutFrame(frameId = i + 1, photo = PhotoFramePhotoAsset(assetId = SelectedItem(path = path)))
        }.toTypedArray()))))

    /**
     * Each call writes three bytes to a new temp file, so two calls give two separate files to
     * upload.
     */
    private fun photoFile(): String = File.createTempFile("silver", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.absolutePath

    @Test
    fun uploadsEveryPhotoThenSavesThePagesUnderTheLayout() = runBlocking {
        val shop = OrderTestShop()
        val repository = SilverPhotoRepositoryImpl(RuntimeEnvironment.getApplication(), shop.api, noJalnevel)
        val frame = frameWith(photoFile(), photoFile())

        assertEquals(Result.Success(Unit), repository.fetchFrame(frame))
        val ids = frame.allPhoto().map { it!!.photoId }
        // Two photos must get two ids, none null and no two equal; the id list is the failure
        // message.
        assertTrue(ids.toString(), ids.all { it != null } && ids.toSet().size == 2)

        // The pages are saved under the variant (the layout is the page's own).
        val variantId = shop.api.generateVariant(11, null).blockingGet().variant.id
        // The variant comes from generateVariant on the same shop, so the save has a real variant
        // id to go under.
        assertEquals(Result.Success(Unit), repository.fetchFrameAt(variantId, frame))
        // An unknown variant is reported as a failure, not thrown.
        assertTrue(repository.fetchFrameAt(999999, frame) is Result.Failure)
    }

    @Test
    fun aMissingFileStopsTheUploadAndKeepsWhatWasUploaded() = runBlocking {
        val shop = OrderTestShop()
        val repository = SilverPhotoRepositoryImpl(RuntimeEnvironment.getApplication(), shop.api, noJalnevel)
        // The missing path sits between two real files, which shows where the upload stops.
        val frame = frameWith(photoFile(), "/no/such/photo.jpg", photoFile())

        val result = repository.fetchFrame(frame)

        // The missing file ends the upload with IllegalArgumentException. The photo before it
        // keeps its id, while it and the one after it get none, so photos are uploaded in order
        // and the first failure stops the rest.
        assertTrue((result as Result.Failure).throwable is IllegalArgumentException)
        val photos = frame.allPhoto()
        assertNotNull(photos[0]!!.photoId)
        assertNull(photos[1]!!.photoId)
        assertNull(photos[2]!!.photoId)
    }
}
