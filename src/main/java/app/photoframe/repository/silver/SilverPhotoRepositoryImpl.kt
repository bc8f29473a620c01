/*
 * Uploads the photos behind a photo frame and saves the frame's pages to the server, wrapping each
 * outcome in Result. fetchFrame walks every layout frame and resolves a local image file. When a
 * Jalnevel original is missing it is re-created through createJalnevelOriginalImageCache. The file
 * is then hashed and uploaded, and the returned id is written back into the frame's photo.
 * fetchFrameAt separately sends each page of a frame for a given layout id.
 */
package app.photoframe.repository.silver

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import app.data.repository.OkuruApi
import app.data.repository3.Result
import app.media.util.JalnevelUtil
import app.jalnevel.JalnevelApi
import jp.co.pridavia.okuru.data.api.response.IdResult
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.db.PhotoFrame
import jp.co.pridavia.okuru.data.db.PhotoFrameLayoutFrame
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.awaitResponse
import java.io.File
import java.io.IOException
import java.net.URL

/**
 * Context is used only for cache paths; okuruApi handles uploads and page saves, and jalnevelApi
 * is used only to re-sign a media URL.
 */
class SilverPhotoRepositoryImpl(
    private val context: Context,
    private val okuruApi: OkuruApi,
    private val jalnevelApi: JalnevelApi
) : PhotoFrameRepository {

    /**
     * Mutates the given frame in place, overwriting each photo's photoId with the server id; any
     * exception from resolving, caching, hashing or uploading becomes Result.Failure.
     */
    override suspend fun fetchFrame(frame: PhotoFrame): Result<Unit> {
        val result = runCatching {
            val layoutFrames = frame.allLayoutFrames()
            for (layoutFrame in layoutFrames) {
                // The cached Jalnevel original is preferred over the asset's own path. If neither
                // resolves, the loop stops and the frames already uploaded keep their new photoId.
                val path =
                    layoutFrame.photo?.assetId?.jalnevelMedia?.let { media ->
                        JalnevelUtil.getCachedImagePath(
                            context,
                            media.uuid,
                            MediaFileSignatureCellSize.ORIGINAL
                        )
                    }
                        ?: layoutFrame.photo?.assetId?.path
                        ?: throw IllegalStateException("cannot solve image path")
                // If the resolved path no longer exists, a Jalnevel photo is downloaded again into
                // the cache; any other missing file throws.
                val (file, md5) = getFileAndMd5(path, layoutFrame)
                val idResult = uploadFile(md5, file, layoutFrame.jalnevelUuId())
                layoutFrame.photo?.photoId = idResult.id
            }
        }
        val error = result.exceptionOrNull()
        // runCatching also catches CancellationException, so it is rethrown here; returning it as
        // Failure would let a cancelled coroutine carry on as if it had failed normally.
        if (error is CancellationException) throw error
        return if (error == null) Result.Success(Unit) else Result.Failure(error)
    }

    /**
     * Pages are saved one by one; the first failing save ends the loop, leaving earlier pages
     * saved, and its error is returned as Failure.
     */
    override suspend fun fetchFrameAt(layoutId: Int, frame: PhotoFrame): Result<Unit> {
        val result = runCatching {
            frame.pages.forEach { page ->
                okuruApi.saveSilverPhoto(layoutId, page.toSilverPhoto())
            }
        }
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        return if (error == null) Result.Success(Unit) else Result.Failure(error)
    }

    /**
     * Downloads into a temporary cache file, decodes it, applies its EXIF rotation, re-encodes it
     * as JPEG at the final cache path and deletes the temporary file. If no bitmap decodes even
     * after re-signing, the returned File does not exist, and getFileAndMd5 then throws.
     */
    private suspend fun createJalnevelOriginalImageCache(
        context: Context,
        jalnevelOriginalImageUrl: URL,
        jalnevelMediaUuid: String
    ): File {
        // A separate temporary name keeps a partial download away from the final path that
        // fetchFrame looks up first.
        val temporaryImageUuid = jalnevelMediaUuid + "_temp"
        val temporaryImagePath = JalnevelUtil.getCachedImagePath(
            context, temporaryImageUuid, MediaFileSignatureCellSize.ORIGINAL
        )
        val imagePath = JalnevelUtil.getCachedImagePath(
            context, jalnevelMediaUuid, MediaFileSignatureCellSize.ORIGINAL
        )

        withContext(Dispatchers.IO) {
            JalnevelUtil.saveJalnevelImage(jalnevelOriginalImageUrl, temporaryImagePath)
        }
        var bitmap = JalnevelUtil.decodeBitmapFile(File(temporaryImagePath))
        if (bitmap == null) {
            // Fall back to a freshly signed URL when the cached one could not be decoded
            val response = withContext(Dispatchers.IO) {
                jalnevelApi.getMediaSignatureCall(jalnevelMediaUuid)
            }.awaitResponse()
            val signature = response.body()
            if (response.isSuccessful && signature != null) {
                withContext(Dispatchers.IO) {
                    JalnevelUtil.saveJalnevelImage(signature.url(MediaFileSignatureCellSize.ORIGINAL), temporaryImagePath)
                }
                bitmap = JalnevelUtil.decodeBitmapFile(File(temporaryImagePath))
            }
        }

        var rotate = 0
        if (temporaryImagePath != null) {
            try {
                // EXIF is read from the downloaded file because the decoded bitmap carries no
                // orientation tag; if reading fails, rotate stays 0.
                val exif = ExifInterface(temporaryImagePath)
                val orientation =
                    exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
                // Example: ORIENTATION_ROTATE_90 gives rotate = 90, so a 4000x3000 bitmap becomes
                // 3000x4000; flipped and transposed orientations fall to 0 and are left unrotated.
                rotate = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    else -> 0
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        if (rotate != 0 && bitmap != null) {
            // Getting width & height of the given image.
            val w = bitmap.width
            val h = bitmap.height
            // Setting pre rotate
            val mtx = Matrix()
            mtx.postRotate(rotate.toFloat())
            // Rotating Bitmap
            val rotated = Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true)
            // The source is recycled only after createBitmap has returned the new rotated bitmap,
            // which then replaces it.
            bitmap.recycle()
            bitmap = rotated
        }

        bitmap?.let {
            JalnevelUtil.saveBitmap(it, imagePath, Bitmap.CompressFormat.JPEG)
        }

        File(temporaryImagePath).delete()
        return File(imagePath)
    }

    /**
     * Returns the file at path, or the re-created cache file for a Jalnevel photo whose file is
     * gone; the md5 is computed over that same file, so hash and upload match.
     */
    private suspend fun getFileAndMd5(
        path: String,
        frame: PhotoFrameLayoutFrame
    ): Pair<File, String> {
        var file = File(path)
        val jalnevelMedia = frame.photo?.assetId?.jalnevelMedia
        if (!file.exists() && jalnevelMedia != null) {
            file = createJalnevelOriginalImageCache(
                context,
                jalnevelMedia.url(MediaFileSignatureCellSize.ORIGINAL),
                jalnevelMedia.uuid
            )
        }
        // Reached for a non-Jalnevel asset whose file is missing, or when re-creating the Jalnevel
        // cache produced no image.
        if (!file.exists()) {
            throw IllegalArgumentException(
                "cannot get photo file: path=$path, isJalnevel=${jalnevelMedia != null}"
            )
        }
        return Pair(file, file.calculateMd5())
    }

    private suspend fun uploadFile(md5: String, file: File, uuid: String?): IdResult {
        file.absolutePath
        file.exists()
        file.length()

        val filePart = file.toFilePart()
        var requestFile: RequestBody? = null
        // Non-Jalnevel photos send no uuid part.
        if (uuid != null) {
            requestFile = uuid.toRequestBody("text/plain".toMediaTypeOrNull())
        }
        // The md5 is sent alongside the file part, and the returned IdResult's id becomes the
        // photo's photoId in fetchFrame.
        val result = okuruApi.uploadImage(md5, filePart, requestFile)
        return result
    }
}
