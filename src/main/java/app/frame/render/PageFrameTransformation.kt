/*
 * Glide bitmap transformation that center-crops a photo to the requested aspect ratio onto a
 * bitmap filled with the frame background. It then applies the crop item's scale, rotation and
 * offset. Offsets are measured in the frame's rectangle and converted to output pixels by the
 * ratio of crop width to frame width.
 */
package app.frame.render

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.util.SizeF

import androidx.core.content.ContextCompat

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.security.MessageDigest

import app.photocrop.bitmap.PhotoCropItem

import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.db.BookPageFrame

import kotlin.math.min

class PageFrameTransformation(val item: PhotoCropItem,
                              val frame: BookPageFrame,
                              context: Context) : BitmapTransformation() {

    private val path : String = item.assetId.path
    private val pathBytes : ByteArray = path.toByteArray(Charset.forName("UTF-8"))

    private val paint : Paint = Paint()
    private val backgroundColor = ContextCompat
        .getColor(context, R.color.photo_frame_bg_color)
    private val contextRef : WeakReference<Context> = WeakReference(context)

    init {
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        paint.isDither = true
    }

    /**
     * Frame and crop values are not part of this key, so only the photo path separates cached
     * results on disk.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(pathBytes)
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

        // Example: a 600x900 source for a 300x300 target gives ratios 2 and 3, an output of
        // 600x600 and cornerPoint (0, -150).
        val resizedBitmap = Bitmap.createBitmap(
            zoomedCropSize.width.toInt(),
            zoomedCropSize.height.toInt(),
            Bitmap.Config.ARGB_8888
        )

        // Fill the output with the frame background color.
        val canvas = Canvas(resizedBitmap)
        canvas.drawColor(backgroundColor)

        val m = Matrix()

        // Scale from frame coordinates to the output size.
        val scale = zoomedCropSize.width / frame.rect.width()

        // The Context is only a gate: when it has been cleared, the crop steps are skipped and the
        // photo is drawn plainly centered.
        contextRef.get()?.apply {
            val pivot = PointF(
                toTransform.width * 0.5f,
                toTransform.height * 0.5f
            )

            // Post-concatenation applies scale, then rotation, both about the source center, then
            // the offset. Example: with an 800 px crop and a 400 px frame rect, translationX 10
            // moves the photo 20 px.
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
        }

        // The centering shift comes last so the adjustments act on the whole source before
        // alignment.
        m.postTranslate(cornerPoint.x, cornerPoint.y)
        canvas.drawBitmap(toTransform, m, paint)
        return resizedBitmap
    }


}
