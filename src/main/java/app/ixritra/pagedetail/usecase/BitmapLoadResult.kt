/*
 * Sealed outcome of a bitmap load: either the loaded Bitmap or the Throwable describing the
 * failure.
 */
package app.ixritra.pagedetail.usecase

import android.graphics.Bitmap

/**
 * bitmap の読み込み結果
 */
sealed class BitmapLoadResult {
    data class Success(
        val photoBitmap: Bitmap,
    ) : BitmapLoadResult()

    data class Error(
        val e: Throwable,
    ) : BitmapLoadResult()
}
