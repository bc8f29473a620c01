/*
 * Glide bitmap transformation that center-crops a photo to the requested aspect ratio onto a
 * bitmap filled with the frame background. When the crop item has a mask URL and its matrix string
 * parses, it also applies the user's scale, rotation and offset before drawing. The mask image is
 * fetched only to read its pixel width, which turns the stored offsets into output pixels. The
 * disk cache key mixes the photo path with every crop field.
 */
package app.frame.render

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.util.Size
import android.util.SizeF

import androidx.core.content.ContextCompat

import app.glide.options.GlideApp
import app.glide.options.QueryStrippedUrlKey
import app.photocrop.bitmap.PhotoCropItem
import app.util.stringToMatrix as toMatrix

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.io.File
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.security.MessageDigest

import jp.co.pridavia.okuru.R

import kotlin.math.min

class FrameImageTransformation(val item: PhotoCropItem, context: Context)
    : BitmapTransformation() {

    private val path : String = item.assetId.path
    /**
     * The photo path feeds the disk cache key and the crop values follow it, or crop edits would
     * not alter the key.
     */
    private val pathBytes : ByteArray = path.toByteArray(Charset.forName("UTF-8"))

    private val paint : Paint = Paint()
    var backgroundColor = ContextCompat
        .getColor(context, R.color.photo_frame_bg_color)
    /**
     * Held weakly so a pending transformation does not keep the Context alive; once it is cleared,
     * both mask branches are skipped.
     */
    private val contextRef : WeakReference<Context> = WeakReference(context)

    init {
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        paint.isDither = true
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(pathBytes)
        // Null fields print as "null" in the template, so a missing mask or matrix still gives a
        // stable key.
        val cropKey = "${item.maskUrl}|${item.matrixValue}|${item.scale}|${item.rotationAngle}|" +
            "${item.translationX}|${item.translationY}"
        messageDigest.update(cropKey.toByteArray(Charset.forName("UTF-8")))
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {

        // Estimate the final zoomed crop.
        val zoomedCropSize = SizeF(
            outWidth * min(
                toTransform.width / outWidth.toFloat(),
                toTransform.height / outHeight.toFloat()
            ),
            outHeight * min(
                toTransform.width / outWidth.toFloat(),
                toTransform.height / outHeight.toFloat()
            )
        )

        // Calculate areas outside of the original image.
        val outBounds = SizeF(
            toTransform.width - zoomedCropSize.width,
            toTransform.height - zoomedCropSize.height
        )

        // Align to center.
        val cornerPoint = PointF(-outBounds.width * 0.5f, -outBounds.height * 0.5f)

        // Example: a 1000x800 source with a 500x500 target gives ratios 2 and 1.6, so the crop is
        // 800x800, outBounds is 200x0 and cornerPoint is (-100, 0), cutting 100 px from each side.
        val resizedBitmap = Bitmap.createBitmap(
            zoomedCropSize.width.toInt(),
            zoomedCropSize.height.toInt(),
            Bitmap.Config.ARGB_8888
        )

        // Fill the output with the frame background color.
        val canvas = Canvas(resizedBitmap)
        canvas.drawColor(backgroundColor)

        val m = Matrix()

        // Both branches below need a non-empty mask URL; otherwise only the plain centered draw at
        // the end runs.
        if(item.maskUrl != null && item.maskUrl!!.isNotEmpty()) {

            val maskMatrix = item.matrixValue?.toMatrix()

            // The adjusted draw runs only when the matrix string parses and the Context is still
            // alive.
            if(maskMatrix != null) {
                contextRef.get()?.apply {
                    val requestBuilder = GlideApp.with(this)
                        .asFile()
                        .setCacheable(true)
                        .load(QueryStrippedUrlKey(item.maskUrl ?: ""))

                    // get() blocks this thread until the mask file is on disk and throws if the
                    // load fails, so the transform fails with it.
                    val bitmap: File = requestBuilder.submit().get() as File
                    val options = BitmapFactory.Options()
                    // Decoding bounds only reads the mask's dimensions without allocating its
                    // pixels.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(bitmap.absolutePath, options)
                    val maskSize = Size(options.outWidth, options.outHeight)

                    // Scale from mask coordinates to the output size
                    val scale = zoomedCropSize.width / maskSize.width

                    val pivot = PointF(
                        toTransform.width * 0.5f,
                        toTransform.height * 0.5f
                    )

                    // Post-concatenation applies scale, then rotation, both about the source
                    // center, then the offset. Example: with an 800 px crop and a 400 px mask,
                    // translationX 10 moves the photo 20 px.
                    m.postScale(
                        item.scale.toFloat(),
                        item.scale.toFloat(),
                        pivot.x,
                        pivot.y)
                    m.postRotate(item.rotationAngle.toFloat(),
                        pivot.x,
                        pivot.y)
                    m.postTranslate(
                        scale * item.translationX.toFloat(),
                        scale * item.translationY.toFloat())

                    // The centering shift comes last so the adjustments act on the whole source
                    // before it is aligned to the output.
                    m.postTranslate(cornerPoint.x, cornerPoint.y)
                    canvas.drawBitmap(toTransform, m, paint)
                    return resizedBitmap
                }
            }

            // Reached when the matrix is missing or the Context is gone: starts the mask download
            // without waiting, then falls through to the unadjusted draw.
            contextRef.get()?.apply {
                Glide.with(this)
                    .downloadOnly()
                    .load(QueryStrippedUrlKey(item.maskUrl ?: ""))
                    .submit()
            }
        }

        m.postTranslate(cornerPoint.x, cornerPoint.y)
        canvas.drawBitmap(toTransform, m, paint)
        return resizedBitmap
    }

    /**
     * Glide matches cached resources against transformations by equals and hashCode, so every
     * field compared here shapes that match; hashCode mirrors the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FrameImageTransformation

        if (item != other.item) return false
        if (path != other.path) return false
        if (!pathBytes.contentEquals(other.pathBytes)) return false
        if (paint != other.paint) return false
        if (backgroundColor != other.backgroundColor) return false
        if (contextRef != other.contextRef) return false

        return true
    }

    override fun hashCode(): Int {
        var result = item.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + pathBytes.contentHashCode()
        result = 31 * result + paint.hashCode()
        result = 31 * result + backgroundColor
        result = 31 * result + contextRef.hashCode()
        return result
    }


}
