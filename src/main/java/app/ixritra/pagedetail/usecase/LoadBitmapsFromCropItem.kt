/*
 * Turns a crop item's photo into a bitmap scaled toward a requested size. Local media is read by
 * Glide straight from its path. Remote media is downloaded to a temporary file, and if that file
 * won't decode it is downloaded again with a freshly fetched signature. The image is then rotated
 * by its EXIF orientation and saved as a JPEG cache file named by uuid. Later calls reuse that
 * file, and the cached file is always reloaded through Glide at the requested size.
 */
package app.ixritra.pagedetail.usecase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.media.ExifInterface
import android.util.Size
import app.media.util.JalnevelUtil
import app.jalnevel.JalnevelApi
import app.photocrop.bitmap.PhotoCropItem
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.io.IOException
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.api.response.JalnevelMediaSignature
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import retrofit2.Response

class LoadBitmapsFromCropItem(
    private val context: Context,
    private val jalnevelApi: JalnevelApi,
    private val glideRequest: RequestManager = Glide.with(context),
    val coroutineContext: CoroutineContext = Dispatchers.IO
) {

    private val NO_MASK_COLOR = Color.argb(160, 0, 0, 0)

    /** The photo of the crop item as a bitmap of about the given size, or the reason it failed. */
    suspend operator fun invoke(item: PhotoCropItem, size: Size): BitmapLoadResult =
        LoadBitmapsFromCropItemCoroutine(this, item, size)()

    /**
     * Load the bitmap from glide providing
     */
    suspend fun createTargetBitmap(path: String, size: Size): Bitmap {
        // Glide's submit().get() blocks the calling thread, so the load runs on the IO dispatcher
        // rather than on the coroutineContext field.
        return withContext(Dispatchers.IO) {
            // Scales the image to fit inside size while keeping its aspect ratio, and bypasses
            // Glide's memory cache while leaving its disk cache in use.
            val options = RequestOptions()
                .optionalCenterInside()
                .override(size.width, size.height)
                .skipMemoryCache(true)
            return@withContext glideRequest.asBitmap()
                .load(path)
                .apply(options)
                .submit()
                .get()
        }
    }

    /**
     * Media without jalnevelMedia is loaded from its local path. Remote media is cached once,
     * already rotated by EXIF, under its uuid. Returns null if neither the stored url nor a fresh
     * signature gives a decodable image.
     */
    suspend fun createTargetBitmap(item: PhotoCropItem, size: Size): Bitmap? {
        // Nothing is written to the image cache directory on this branch.
        val jalnevelMedia = item.assetId.jalnevelMedia ?: return loadBitmap(
            item.assetId.path, size
        )

        val path = JalnevelUtil.getImageCacheDir(context)
        // mkdir creates only the last directory level, and its result is ignored, so an existing
        // directory is left as it is.
        File(path).mkdir()
        // The target name depends only on uuid and ORIGINAL, so requests at 200x200 and at
        // 1000x1000 share the same full-size cached file.
        val targetPath = JalnevelUtil.getCachedImagePath(
            context, jalnevelMedia.uuid,
            MediaFileSignatureCellSize.ORIGINAL
        )

        val targetFile = File(targetPath)
        return when {
            // reuse the already rotated and cached image
            targetFile.exists() && targetFile.isFile -> {
                createTargetBitmap(targetPath, size)
            }
            else -> {
                // The unrotated download goes to a separate "_temp" file. As a result, targetPath
                // exists only after rotation and saving have finished, and the exists check above
                // never picks up a half-processed image.
                val origPath = JalnevelUtil.getCachedImagePath(
                    context, jalnevelMedia.uuid + "_temp",
                    MediaFileSignatureCellSize.ORIGINAL
                )
                JalnevelUtil.saveJalnevelImage(
                    jalnevelMedia.url(MediaFileSignatureCellSize.ORIGINAL), origPath
                )

                var oriBitmap = JalnevelUtil.decodeBitmapFile(File(origPath))

                if (oriBitmap == null) {
                    // the stored url failed, fetch a fresh signature and retry
                    val response = suspendCancellableCoroutine<Response<JalnevelMediaSignature?>> { continuation ->
                        val call = jalnevelApi.getMediaSignatureCall(jalnevelMedia.uuid)
                        call.enqueue(ResumeCallback(continuation))
                        continuation.invokeOnCancellation(CancelCallOnCancel(call))
                    }
                    // Retrofit leaves body null for a non-2xx status, so any failed status returns
                    // null here. A network failure, or a successful response with an empty body,
                    // is thrown out of the suspension by ResumeCallback instead.
                    val signature = response.body() ?: return null
                    if (!response.isSuccessful) return null
                    JalnevelUtil.saveJalnevelImage(
                        signature.url(MediaFileSignatureCellSize.ORIGINAL),
                        origPath
                    )
                    oriBitmap = JalnevelUtil.decodeBitmapFile(File(origPath))
                }

                if (oriBitmap == null) {
                    return null
                }

                // The orientation is read from the temporary file. If reading fails with an
                // IOException, or the orientation is flipped or undefined, the angle stays 0 and
                // the image is kept as it was decoded.
                var rotationAngle = 0
                try {
                    val ei = ExifInterface(origPath)
                    val orientation = ei.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED
                    )

                    rotationAngle = when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> 90
                        ExifInterface.ORIENTATION_ROTATE_180 -> 180
                        ExifInterface.ORIENTATION_ROTATE_270 -> 270
                        else -> 0
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                var resBitmap: Bitmap = oriBitmap
                if (rotationAngle != 0) {
                    val matrix = Matrix()
                    matrix.postRotate(rotationAngle.toFloat())
                    // Rotating a 4000x3000 image by 90 gives a 3000x4000 bitmap, and true turns on
                    // filtering. The source bitmap is recycled only after this copy exists.
                    val rotatedBitmap = Bitmap.createBitmap(
                        resBitmap, 0, 0, resBitmap.width,
                        resBitmap.height, matrix, true
                    )
                    resBitmap.recycle()
                    resBitmap = rotatedBitmap
                }

                // The saved pixels are already upright, so the cache branch can load this file
                // later without reading EXIF again.
                JalnevelUtil.saveBitmap(
                    resBitmap,
                    targetPath,
                    Bitmap.CompressFormat.JPEG
                )
                File(origPath).delete()

                // Reloading through Glide scales the full-size cached image to the requested size,
                // instead of returning the full-size resBitmap.
                createTargetBitmap(targetPath, size)
            }
        }
    }

    /**
     * Glide's disk cache is turned off, so local files are never copied into it. The override
     * still sets the decode size, while dontTransform removes any fit or crop transform.
     */
    suspend fun loadBitmap(path: String, size: Size): Bitmap {
        return withContext(Dispatchers.IO) {
            val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .encodeQuality(80)
                .override(size.width, size.height)
                .dontTransform()
            return@withContext glideRequest.asBitmap()
                .load(path)
                .apply(options)
                .submit()
                .get()
        }
    }
}
