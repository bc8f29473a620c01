/*
 * Reads images from the device MediaStore for a photo picker: one image by file path, the folder
 * list, and the photos of one folder. The folder list is built from up to three parts in fixed
 * order: the used photos from the UsedPhotoStore, an all-photos entry, and one entry per bucket
 * sorted by count. Folder photos are queried by bucket id, by each stored used path, or over all
 * images. Per-row conversion failures are reported to the CrashReporter and skipped, so a bad row
 * does not drop the rest.
 */
package app.media.picker

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.analytics.CrashReporter
import app.common.event.UsedPhotoStore
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.media.FolderItem
import jp.co.pridavia.okuru.data.media.PhotoItem
import java.io.File

class MediaStoreRepository(
    private val context: Context, private val crashlytics: CrashReporter, private val usedPhotoManager: UsedPhotoStore
) {

    /**
     * Column lists for the queries below.
     */
    companion object {
        @JvmStatic
        private val imageUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        /**
         * Used for single photo queries, where one row is one image.
         */
        @JvmStatic
        private val projectionBasic = arrayOf(
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.ORIENTATION,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
        )

        /**
         * The count(*) aggregate lets the pre-Q queries return a row count along with one image's
         * columns.
         */
        @JvmStatic
        private val projectionWithCount = arrayOf(
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.ORIENTATION,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            "count(*)",
        )

        /**
         * Same columns as projectionBasic; from Q the counts are taken from the rows instead of an
         * aggregate.
         */
        @JvmStatic
        private val projectionApi29 = arrayOf(
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.ORIENTATION,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
        )
    }

    /**
     * デバイスのストレージからPhotoItemを検索する。
     */
    fun findPhotoByPath(
        dataPath: String, isNewestFirst: Boolean = true
    ): PhotoItem? {
        // NOTE: 存在しない可能性もあるためチェックは行う
        return if (!File(dataPath).exists()) {
            null
        } else {
            // The path is bound as an argument, so quotes in a file name cannot break the
            // selection.
            val where = "${MediaStore.Images.Media.DATA} = ?"
            val order = if (isNewestFirst) {
                "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
            } else {
                "${MediaStore.Images.Media.DATE_MODIFIED} ASC"
            }

            // A null cursor makes the else branch null, so the function returns null as when the
            // file is missing.
            context.contentResolver.query(imageUri, projectionBasic, where, arrayOf(dataPath), order)?.let { cursor ->
                // use closes the cursor also when PhotoItem(cursor) throws.
                cursor.use {
                    var result: PhotoItem? = null
                    // Only the first row is read, so with several rows for one path the ordering
                    // decides which one is returned.
                    if (cursor.moveToFirst()) {
                        result = PhotoItem(cursor)
                    }

                    return result
                }
            }
        }
    }

    /**
     * The parts are added in the order used, all photos, buckets, and each flag leaves its part
     * out.
     */
    fun loadFolders(
        includeUsed: Boolean = true, includeAll: Boolean = true, includeBuckets: Boolean = true
    ): List<FolderItem> {
        val folderList = mutableListOf<FolderItem>()
        if (includeUsed) {
            // The used entry is added only when paths exist, and its data is the first path of the
            // store's list.
            val usedItem = if (usedPhotoManager.photoPaths.size > 0) {
                FolderItem().also {
                    it.type = FolderKind.Used

                    // 使用済み画像数をセット
                    it.count = usedPhotoManager.photoPaths.size

                    // 使用済みのタイトル
                    it.bucketDisplayName = context.getString(R.string.photo_select_type_album_contains_photos_used_before)

                    // 先頭のパスをデータにセット
                    it.data = usedPhotoManager.photoPaths.toList().first()
                }
            } else null

            usedItem?.let { folderList.add(it) }
        }

        if (includeAll) {
            // すべての写真のFolderItemを追加
            val sdkVer = Build.VERSION.SDK_INT
            // Sorted by modification time, newest first, so the first row is the most recent
            // image.
            val cursor = context.contentResolver.query(
                imageUri, if (sdkVer >= Build.VERSION_CODES.Q) projectionApi29 else projectionWithCount, null, null,
                "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
            )
            var folderItem: FolderItem? = null
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    // From Q the count is the number of rows returned, that is every image; before
                    // Q the aggregate column supplies it.
                    folderItem = if (sdkVer >= Build.VERSION_CODES.Q) FolderItem(
                        cursor, cursor.count, FolderKind.All
                    )
                    else FolderItem(cursor, FolderKind.All)
                    folderItem.bucketDisplayName =
                        context.getString(R.string.photo_select_type_album_contains_all_photos)
                }
            } catch (e: Throwable) {
                // On failure the all-photos entry is left out and the other parts still load.
                crashlytics.recordException(e)
            } finally {
                if (cursor != null) {
                    cursor.close()
                }
            }
            folderItem?.let { folderList.add(it) }
        }

        if (includeBuckets) {
            // Buckets
            // Q未満はselectionにGROUP BYを差し込んでバケットごとに1件にまとめる
            val sdkVer = Build.VERSION.SDK_INT
            // Before Q, count(*) with this selection gives one row per bucket; the text relies on
            // the selection being placed inside parentheses in the WHERE clause, so it closes that
            // bracket, adds GROUP BY BUCKET_ID and opens "(2" to meet the closing one.
            val cursor = context.contentResolver.query(
                imageUri,
                if (sdkVer >= Build.VERSION_CODES.Q) projectionApi29 else projectionWithCount,
                if (sdkVer >= Build.VERSION_CODES.Q) null
                else "1) GROUP BY ${MediaStore.Images.Media.BUCKET_ID},(2",
                null,
                "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
            )
            val folders = mutableListOf<FolderItem>()
            val folderItems = mutableListOf<FolderItem>()
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        try {
                            // A row that fails to convert is reported and skipped, and the loop
                            // goes on.
                            folderItems.add(FolderItem(cursor))
                        } catch (e: Exception) {
                            crashlytics.recordException(e)
                        }
                    } while (cursor.moveToNext())
                }
                // From Q every image is a row, so rows are grouped here: groupBy keeps first-seen
                // order, making each bucket's first item its newest image, and 3 rows in bucket A
                // and 2 in B give counts 3 and 2.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Q以降はbucketIdごとにまとめて件数をセットする
                    val bucketsAsList: List<List<FolderItem>> = folderItems.groupBy { it.bucketId }.values.toList()
                    folderItems.clear()
                    bucketsAsList.forEach { map ->
                        val mapFirst = map.first()
                        folderItems.add(
                            FolderItem(
                                bucketId = mapFirst.bucketId,
                                bucketDisplayName = mapFirst.bucketDisplayName,
                                id = mapFirst.id,
                                count = map.size,
                                data = mapFirst.data,
                                dateTaken = mapFirst.dateTaken,
                                orientation = mapFirst.orientation,
                                width = mapFirst.width,
                                height = mapFirst.height,
                                type = FolderKind.General,
                            )
                        )
                    }
                }

                if (folderItems.size > 1) {
                    // The sort is stable, so buckets with equal counts keep their newest-first
                    // order.
                    folderItems.sortWith(FolderCountComparator<FolderItem>())
                }

                // Buckets reach the result only after the loop and sort succeed; an exception
                // before this leaves the bucket part empty.
                folders.addAll(folderItems)
            } catch (e: Throwable) {
                crashlytics.recordException(e)
            } finally {
                if (cursor != null) {
                    cursor.close()
                }
            }

            folderList.addAll(folders)
        }

        return folderList
    }

    /**
     * Loads the images of one bucket, or of every bucket when bucketId is null, ordered by
     * modification time.
     */
    fun loadBucketPhotos(bucketId: Long?, isNewestFirst: Boolean): List<PhotoItem> {
        val where = (
                if (bucketId != null) "${MediaStore.Images.Media.BUCKET_ID}=$bucketId"
                else null
                )
        val ordering = if (isNewestFirst) "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
        else "${MediaStore.Images.Media.DATE_MODIFIED} ASC"

        // A null cursor gives an empty list instead of an error.
        val cursor = context.contentResolver.query(imageUri, projectionBasic, where, null, ordering) ?: return listOf()

        val photoList = mutableListOf<PhotoItem>()
        cursor.use { curs ->
            if (curs.moveToFirst()) {
                do {
                    try {
                        val photo = PhotoItem(curs)
                        photoList.add(photo)
                    } catch (e: Exception) {
                        crashlytics.recordException(e)
                    }
                } while (curs.moveToNext())
            }
        }
        return photoList
    }

    /**
     * A General folder loads its bucket and a Used folder loads the stored paths. A null folder,
     * or any other kind such as All, falls through the null from the when to a load of every
     * image.
     */
    fun loadPhotosForFolder(folder: FolderItem?, isNewestFirst: Boolean): List<PhotoItem> {
        return folder?.let { f ->
            when (f.type) {
                FolderKind.General -> loadBucketPhotos(f.bucketId.toLong(), isNewestFirst)
                FolderKind.Used -> {
                    // The return leaves the function directly; photos follow the store's path
                    // order and isNewestFirst is ignored here.
                    return mutableListOf<PhotoItem>().also { photos ->
                        usedPhotoManager.photoPaths.toList().forEach { path ->
                            context.contentResolver.query(
                                imageUri, projectionBasic, "${MediaStore.Images.Media.DATA}=?", arrayOf(path), null
                            )?.use { curs ->
                                if (curs.moveToFirst()) {
                                    // Paths with no MediaStore row add nothing, and only the first
                                    // row of each path is used.
                                    try {
                                        photos.add(PhotoItem(curs))
                                    } catch (e: Exception) {
                                        crashlytics.recordException(e)
                                    }
                                }
                            }
                        }
                    }
                }
                else -> null
            }
        } ?: loadBucketPhotos(null, isNewestFirst)
    }
}
