/*
 * Checks MediaStoreRepository against a content provider registered under the media store
 * authority, which serves rows from a shared in-memory list. Setup fills that list with five
 * photos in two buckets, two in Camera and three in Screenshots, each dated from a fixed base plus
 * its id. Tests check the order and counts of the folder list, whether the used-photos folder
 * appears, and which photos a folder returns. The reporter collects every recorded exception so a
 * test can assert that none were reported.
 */
package app.media.picker

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.RuntimeEnvironment
import app.analytics.CrashReporter
import app.common.event.UsedPhotoStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The album list (job 15) and the photos of an album (job 16) as read from the device's media store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaStoreRepositoryTest {

    /** The media store of a device holding the rows in [images]: answers the selections the repository sends. */
    class FakeMediaProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every matching row comes back with all columns, whatever projection was asked for, and
         * the sort order argument is ignored, so rows keep their insertion order.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
            val cursor = MatrixCursor(COLUMNS)
            // A bucket id found anywhere in the selection limits rows to that bucket; with no
            // bucket clause, all buckets match.
            val bucket = selection?.let { Regex("bucket_id=(\\d+)").find(it)?.groupValues?.get(1) }
            images.filter { row ->
                (bucket == null || row[0] == bucket) && (selection?.startsWith("_data") != true || row[3] == args!![0])
            }.forEach { cursor.addRow(it) }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Filled by the reporter below and expected to stay empty.
     */
    private val crashes = mutableListOf<Throwable>()
    private val reporter = object : CrashReporter {
        override fun recordException(throwable: Throwable) { crashes.add(throwable) }
        override fun setUserId(identifier: String) {}
        override fun setCrashlyticsEnabled(enabled: Boolean) {}
    }
    private lateinit var context: Application

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        // images lives in the companion and outlives each test instance, so it is cleared before
        // being refilled.
        images.clear()
        images += row("1", "Camera", 10, "/sd/c1.jpg")
        images += row("2", "Screenshots", 11, "/sd/s1.jpg")
        images += row("1", "Camera", 12, "/sd/c2.jpg")
        images += row("2", "Screenshots", 13, "/sd/s2.jpg")
        images += row("2", "Screenshots", 14, "/sd/s3.jpg")
    }

    @Test
    fun foldersAreUsedThenAllThenBucketsByPhotoCount() {
        // Written to disk so that the used path names an existing file.
        val used = File(context.filesDir, "used.jpg").apply { writeText("x") }.path
        val store = UsedPhotoStore(context).apply { addRecentPhotos(listOf(used)) }

        val folders = MediaStoreRepository(context, reporter, store).loadFolders()

        assertEquals(listOf(FolderKind.Used, FolderKind.All, FolderKind.General, FolderKind.General), folders.map { it.type })
        // Used holds the one used photo and All the five rows, then the buckets follow by photo
        // count: Screenshots with 3, then Camera with 2.
        assertEquals(listOf(1, 5, 3, 2), folders.map { it.count })
        assertEquals(listOf("Screenshots", "Camera"), folders.drop(2).map { it.bucketDisplayName })
        assertEquals(used, folders[0].data)
        // A folder's date is the epoch milliseconds of its photo, not cut to an int.
        assertEquals(1_600_000_000_011L, folders[2].dateTaken)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun usedFolderIsLeftOutWhileNothingWasUsed() {
        val folders = MediaStoreRepository(context, reporter, UsedPhotoStore(context)).loadFolders()

        assertEquals(FolderKind.All, folders.first().type)
    }

    @Test
    fun aBucketFolderListsOnlyItsOwnPhotos() {
        val repository = MediaStoreRepository(context, reporter, UsedPhotoStore(context))
        // Both extra folders are turned off so that only bucket folders remain, and exactly one of
        // them is named Camera.
        val camera = repository.loadFolders(includeUsed = false, includeAll = false).single { it.bucketDisplayName == "Camera" }

        val photos = repository.loadPhotosForFolder(camera, isNewestFirst = true)

        // The Camera rows come back in insertion order because the provider does not sort, so this
        // checks the filtering, not the ordering.
        assertEquals(listOf("/sd/c1.jpg", "/sd/c2.jpg"), photos.map { it.data })
        // A null folder asks for all photos, which is all five rows.
        assertEquals(5, repository.loadPhotosForFolder(null, isNewestFirst = true).size)
    }

    companion object {
        val COLUMNS = arrayOf(
            MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.ORIENTATION,
            MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT
        )
        val images = mutableListOf<Array<Any>>()

        /**
         * Date taken is the base 1_600_000_000_000 plus the id, so id 11 gives 1_600_000_000_011;
         * every row has orientation 0, width 400 and height 300.
         */
        fun row(bucket: String, name: String, id: Long, path: String): Array<Any> =
            arrayOf(bucket, name, id, path, 1_600_000_000_000L + id, 0, 400, 300)
    }
}
