/*
 * Tests PhotoItemRepositoryImpl with a MediaStoreRepository as its local source and the Jalnevel
 * client from ApiClientFactory as its remote source, both talking to ShopServer. Before each test
 * the server is reset and started, preferences get the application context, and a crash reporter
 * that ignores all calls is supplied. The tests check album listing and its order, paging after a
 * given photo in either direction, family lookup, arguments refused before any request, and a
 * network error reaching the caller unchanged.
 */
package app.data.repository3

import android.app.Application
import app.analytics.CrashReporter
import app.common.event.UsedPhotoStore
import app.jalnevel.ApiClientFactory
import app.media.picker.MediaStoreRepository
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import jp.co.pridavia.okuru.standin.ShopServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.IOException

/**
 * The photo repository of the page editor's photo selection, built as ProductDetailUseCaseFactory
 * builds it, against the Jalnevel part of the shop's server stand-in (family 1 holds 24 photos
 * and a video).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PhotoItemRepositoryImplTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var repository: PhotoItemRepositoryImpl

    @Before
    fun start() {
        ShopServer.reset()
        ShopServer.start()
        PreferenceHolder.setContext(context)
        // Every method does nothing, so reporting does not affect the results.
        val reporter = object : CrashReporter {
            override fun recordException(throwable: Throwable) {}
            override fun setUserId(identifier: String) {}
            override fun setCrashlyticsEnabled(enabled: Boolean) {}
        }
        repository = PhotoItemRepositoryImpl(
            localDataSource = MediaStoreRepository(context, reporter, UsedPhotoStore(context)),
            remoteDataSource = ApiClientFactory(context).createJalnevelApi(),
        )
    }

    @Test
    fun anAlbumListsItsPhotosFromTheBaseDayOnInTakenOrder() = runBlocking {
        val pager = repository.findAllByAlbumInfo(remote = true, familyId = 1, albumId = "2020-05-01")!!
        // Ids are not consecutive (103 and 105 are absent), so order is checked on the real ids.
        assertEquals(listOf(101L, 102L, 104L, 106L), pager.photoItems.take(4).map { it.id })
        assertEquals(24, pager.photoItems.size)
        assertFalse(pager.isDesc)
        // All 24 items come in one page: hasNext is false and the order is ascending.
        assertFalse(pager.hasNext)
        val first = pager.photoItems.first()
        // data holds the id as a string, and the media signature's uuid is "jm-101".
        assertEquals("101", first.data)
        assertTrue(first.isJalnevel)
        assertEquals("jm-101", first.jalnevelMediaSignature!!.uuid)
        assertEquals(4032, first.width)
        // Each dateTaken is strictly greater than the one before, so no two photos share a time.
        assertTrue(pager.photoItems.zipWithNext().all { (a, b) -> a.dateTaken < b.dateTaken })
    }

    @Test
    fun theNextPageContinuesAfterTheGivenPhotoInTheAskedDirection() = runBlocking {
        val back = repository.fetchJalnevelPhotoItemsMore(true, 1, isDesc = true, sinceId = 104, albumId = "2020-05-03")!!
        // Going back from 104 gives 102 then 101, newest first, and 104 itself is left out.
        assertEquals(listOf(102L, 101L), back.photoItems.map { it.id })
        assertTrue(back.isDesc)
        val on = repository.fetchJalnevelPhotoItemsMore(true, 1, isDesc = false, sinceId = 102, albumId = "2020-05-01")!!
        // Going forward from 102 starts at 104, so the given photo is excluded in this direction
        // too.
        assertEquals(listOf(104L, 106L), on.photoItems.take(2).map { it.id })
    }

    @Test
    fun theFamilyIsFoundByItsIdOnlyForRemoteAlbums() = runBlocking {
        // The family id comes back as the string "1"; an unknown id gives null, and so does a
        // local lookup even for family 1.
        assertEquals("1", repository.fetchFamily(remote = true, familyId = 1)!!.id)
        assertNull(repository.fetchFamily(remote = true, familyId = 2))
        assertNull(repository.fetchFamily(remote = false, familyId = 1))
    }

    @Test
    fun aMissingFamilyOrALocalNextPageIsRefusedBeforeAnyRequest() = runBlocking {
        try {
            // A family id of 0 is refused with IllegalArgumentException.
            repository.findAllByAlbumInfo(remote = true, familyId = 0, albumId = "2020-05-01")
            fail("family 0 must be refused")
        } catch (expected: IllegalArgumentException) {
        }
        try {
            // With remote false, a next page is refused with IllegalStateException.
            repository.fetchJalnevelPhotoItemsMore(false, 1, false, 101, "2020-05-01")
            fail("local photos load as one page")
        } catch (expected: IllegalStateException) {
        }
    }

    @Test
    fun aFailedRequestReachesTheCallerAsItIs() = runBlocking {
        // With the server stopped, the IOException reaches the caller without being wrapped.
        ShopServer.stop()
        try {
            repository.findAllByAlbumInfo(remote = true, familyId = 1, albumId = "2020-05-01")
            fail("the server is gone")
        } catch (expected: IOException) {
        } finally {
            // Restarted in finally, whether or not the expected exception came.
            ShopServer.start()
        }
    }
}
