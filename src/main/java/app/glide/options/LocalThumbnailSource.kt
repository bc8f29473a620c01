/*
 * Reads the EXIF orientation of the original-size cached image for a signature. A 90, 180 or 270
 * degree tag makes it decode the bitmap, rotate it and write it back as JPEG to the same path
 * before the signature is emitted. A null signature or a missing file ends the Single with an
 * error instead, and no file is touched.
 */
package app.glide.options

import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import app.media.util.JalnevelUtil
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.api.response.JalnevelMediaSignature
import java.io.File
import java.io.IOException

/**
 * ローカルにあるか確認し、なければエラーを返す
 * あるならそのファイルのexifチェックをし、必要なら回転補正して保存し直す。
 */
class LocalThumbnailSource<T>(
    private val repository: JalnevelRepository,
    private val signature: JalnevelMediaSignature?
) : SingleOnSubscribe<JalnevelMediaSignature> {

    override fun subscribe(emitter: SingleEmitter<JalnevelMediaSignature>) {

        // tryOnError is used so that an error raised after the subscriber has been disposed is not
        // routed to the global error handler.
        if (signature == null) {
            emitter.tryOnError(IllegalArgumentException("signature is null"))
            return
        }

        JalnevelUtil.getCachedImagePath(repository.context, signature.uuid, MediaFileSignatureCellSize.ORIGINAL)
            .let { path ->
                File(path).takeIf { it.exists() }.let { file ->
                    if (file == null) {
                        emitter.tryOnError(Throwable("local cache not found: uuid: ${signature.uuid}"))
                        return
                    }

                    // local exists
                    val rotation = file.absolutePath?.let {
                        var rotationVal = 0
                        // An unreadable file leaves the rotation at 0, so the image is emitted
                        // unrotated rather than failing.
                        try {
                            var exif = ExifInterface(it)
                            val orientation = exif
                                .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
                            // Only the three pure rotation tags are handled; flipped or transposed
                            // orientations and an undefined tag all give 0.
                            rotationVal = when (orientation) {
                                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                                else -> 0
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        rotationVal
                    } ?: 0

                    // local found and save image as rotated
                    if (rotation != 0) {
                        // If decoding returns null, the rewrite is skipped but success is still
                        // emitted below.
                        JalnevelUtil.decodeBitmapFile(file)?.let {
                            val degrees = rotation.toFloat()
                            if (degrees != 0f) {
                                val matrix = Matrix()
                                matrix.postRotate(degrees)
                                // With filter set to true, createBitmap builds a new rotated
                                // bitmap, so the source is recycled right after; for 90 or 270
                                // degrees the width and height swap.
                                val rotated = Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
                                it.recycle()
                                rotated
                            } else it
                        }?.also {
                            file.deleteOnExit()
                            JalnevelUtil.saveBitmap(it, file.absolutePath, Bitmap.CompressFormat.JPEG)
                        }
                    }
                    emitter.onSuccess(signature)
                }
            }
    }
}
