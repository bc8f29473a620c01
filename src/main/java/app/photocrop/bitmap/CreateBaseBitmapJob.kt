/*
 * Turns the crop item's image into the bitmap the crop screen shows, and records its sizes on the
 * shared PhotoCropViewModel. A remote media item is first fetched into a local cache file, named
 * from its uuid, through a temp file. If the first download fails to decode, a fresh media
 * signature is requested and the download is retried once. Any EXIF rotation is then applied
 * before the result is saved as JPEG. The cached or local file is decoded on the IO dispatcher,
 * and the real and drawn sizes are stored on the view model. The bitmap is then posted and the
 * matrix state is reset, so sizes and bitmap must be set before updateMatrixState runs.
 */
package app.photocrop.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.util.Size
import app.media.util.JalnevelUtil
import java.io.File
import java.io.IOException
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.api.response.JalnevelMediaSignature
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [PhotoCropViewModel.createBaseBitmap] から呼び出されるジョブクラス
 */
class CreateBaseBitmapJob(private val viewModel: PhotoCropViewModel) {
  /**
   * Sets imageBitmapLiveData.value directly, outside any withContext, so it must be called from a
   * coroutine on the main thread, as LiveData requires for setValue.
   */
  suspend fun execute() {
    try {
      val bitmapPath = viewModel.cropItem.assetId.path

      // オリジナル画像ファイルから読み込む
      if (viewModel.cropItem.assetId.jalnevelMedia != null) {
        val jalnevelMedia = viewModel.cropItem.assetId.jalnevelMedia
        if (jalnevelMedia != null) {
          val mediaUuid = jalnevelMedia.uuid
          val context = viewModel.context
          val imageCacheDir = JalnevelUtil.getImageCacheDir(context)
          // mkdir creates only the last directory level; its result is ignored.
          File(imageCacheDir).mkdir()
          val originalCacheFilePath =
            JalnevelUtil.getCachedImagePath(context, mediaUuid, MediaFileSignatureCellSize.ORIGINAL)
          val originalCacheFile = File(originalCacheFilePath)
          // The download runs only when no regular file exists at the cache path, so later calls
          // for the same uuid reuse the cached image.
          if (!originalCacheFile.exists() || !originalCacheFile.isFile) {
            // オリジナル画像をダウンロードする
            val tempPath = JalnevelUtil.getCachedImagePath(context, mediaUuid + "_temp", MediaFileSignatureCellSize.ORIGINAL)
            withContext(Dispatchers.IO) {
              JalnevelUtil.saveJalnevelImage(jalnevelMedia.url(MediaFileSignatureCellSize.ORIGINAL), tempPath)
            }
            val originalBitmap = JalnevelUtil.decodeBitmapFile(File(tempPath))
            var rotatedBitmap: Bitmap? = originalBitmap
            // A null decode triggers a single retry: a new signature is fetched and its ORIGINAL
            // url is downloaded over the same temp path.
            if (originalBitmap == null) {
              // ミテネから画像署名を取得しなおす
              val jalnevelApi = viewModel.jalnevelApi
              if (jalnevelApi != null) {
                val call =
                  withContext(Dispatchers.IO) {
                    jalnevelApi.getMediaSignatureCall(jalnevelMedia.uuid)
                  }
                val response = with(viewModel) { call.awaitResponse() }
                val jalnevelMediaSignature = response.body() as JalnevelMediaSignature?
                if (response.isSuccessful && jalnevelMediaSignature != null) {
                  withContext(Dispatchers.IO) {
                    JalnevelUtil.saveJalnevelImage(jalnevelMediaSignature.url(MediaFileSignatureCellSize.ORIGINAL), tempPath)
                  }
                  rotatedBitmap = JalnevelUtil.decodeBitmapFile(File(tempPath))
                }
              }
            }
            // EXIF orientation is read from the downloaded temp file; an unreadable file or an
            // unhandled orientation gives 0, meaning no rotation.
            val rotateDegree =
              try {
                val exifInterface = ExifInterface(tempPath)
                when (
                  exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED
                  )
                ) {
                  ExifInterface.ORIENTATION_ROTATE_90 -> 90
                  ExifInterface.ORIENTATION_ROTATE_180 -> 180
                  ExifInterface.ORIENTATION_ROTATE_270 -> 270
                  else -> {
                    0
                  }
                }
              } catch (e: IOException) {
                e.printStackTrace()
                0
              }
            // The rotation creates a new bitmap and recycles the source, so only the rotated copy
            // stays alive; a null bitmap stays null.
            if (rotateDegree != 0) {
              rotatedBitmap =
                rotatedBitmap?.let { sourceBitmap ->
                  val degree = rotateDegree.toFloat()
                  if (degree != 0f) {
                    val matrix = Matrix()
                    matrix.postRotate(degree)
                    val rotated =
                      Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.width, sourceBitmap.height, matrix, true)
                    sourceBitmap.recycle()
                    rotated
                  } else {
                    sourceBitmap
                  }
                }
            }
            // When both decodes fail, nothing is saved, so the next call tries the download again.
            if (rotatedBitmap != null) {
              JalnevelUtil.saveBitmap(rotatedBitmap, originalCacheFilePath, Bitmap.CompressFormat.JPEG)
            }

            // テンポラリファイル削除
            File(tempPath).delete()
          }
          val cropSourceBitmap =
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
              // The returned bitmap is decoded separately from the bounds read below, so
              // drawImageSize and realImageSize can differ.
              val bitmap = PhotoCropViewModel.loadBitmap(viewModel, originalCacheFilePath)

              // 画像の実サイズを保持
              val options = BitmapFactory.Options()
              // Reads only the header dimensions, without allocating pixels.
              options.inJustDecodeBounds = true
              BitmapFactory.decodeFile(originalCacheFilePath, options)
              var realImageSize = Size(options.outWidth, options.outHeight)
              try {
                val orientation =
                  ExifInterface(originalCacheFilePath).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED
                  )
                // For a 4000x3000 file tagged ROTATE_90 or ROTATE_270, realImageSize becomes
                // 3000x4000, matching the upright image; on an IOException the unswapped size is
                // kept.
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                  realImageSize = Size(options.outHeight, options.outWidth)
                }
              } catch (e: IOException) {
              }
              viewModel.realImageSize = realImageSize
              bitmap
            }

          // 読み込んだ画像のサイズを保持
          viewModel.drawImageSize = Size(cropSourceBitmap.width, cropSourceBitmap.height)
          // Both sizes are set before the bitmap is posted, so observers of the LiveData see
          // consistent sizes.
          viewModel.imageBitmapLiveData.value = cropSourceBitmap
        }
      } else {
        val cropSourceBitmap =
          kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            // A local asset is read straight from its path, with no download, rotation or caching
            // step.
            val bitmap = PhotoCropViewModel.loadBitmap(viewModel, viewModel.cropItem.assetId.path)

            // 画像の実サイズを保持
            val imagePath = viewModel.cropItem.assetId.path
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(imagePath, options)
            var realImageSize = Size(options.outWidth, options.outHeight)
            try {
              val orientation =
                ExifInterface(imagePath).getAttributeInt(
                  ExifInterface.TAG_ORIENTATION,
                  ExifInterface.ORIENTATION_UNDEFINED
                )
              if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                realImageSize = Size(options.outHeight, options.outWidth)
              }
            } catch (e: IOException) {
            }
            viewModel.realImageSize = realImageSize
            bitmap
          }

        // 読み込んだ画像のサイズを保持
        viewModel.drawImageSize = Size(cropSourceBitmap.width, cropSourceBitmap.height)
        viewModel.imageBitmapLiveData.value = cropSourceBitmap
      }

      // 行列初期化
      PhotoCropViewModel.updateMatrixState(viewModel)
    } catch (e: CancellationException) {
      // Cancellation is rethrown so the coroutine still cancels normally instead of being
      // swallowed by the catch-all below.
      throw e
    } catch (e: Throwable) {
      // Any other failure is only printed, so the LiveData keeps its previous value and
      // updateMatrixState is skipped.
      e.printStackTrace()
    }
  }
}
