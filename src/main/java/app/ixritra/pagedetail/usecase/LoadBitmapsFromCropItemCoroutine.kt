/*
 * Wraps the loader's createTargetBitmap call for the given crop source and target size, and turns
 * its outcome into a BitmapLoadResult.
 */
package app.ixritra.pagedetail.usecase

import android.graphics.Bitmap
import android.util.Size
import app.photocrop.bitmap.PhotoCropItem

/**
 * 写真情報から対象の bitmap を取得する
 */
class LoadBitmapsFromCropItemCoroutine internal constructor(
    private val loader: LoadBitmapsFromCropItem,
    private val source: PhotoCropItem,
    private val targetSize: Size,
) {
    /**
     * Never throws. A null bitmap becomes an Error holding a RuntimeException, and any Throwable
     * from the loader also becomes an Error.
     */
    suspend operator fun invoke() = try {
        val bitmap = loader.createTargetBitmap(source, targetSize)
        if (bitmap == null) {
            BitmapLoadResult.Error(RuntimeException("cannot load target bitmap"))
        } else {
            BitmapLoadResult.Success(bitmap)
        }
    } catch (e: Throwable) {
        BitmapLoadResult.Error(e)
    }
}
