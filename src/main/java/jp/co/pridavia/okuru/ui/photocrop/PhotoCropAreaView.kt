/*
 * Draws the crop mask bitmap scaled to fit the padded view and centred, then shades everything
 * outside it with translucent black. setMask stores the bitmap and sets the crop aspect to its
 * width over height, or to 1 when there is no mask, then calls update(true). With no mask, onDraw
 * draws nothing.
 */
package jp.co.pridavia.okuru.ui.photocrop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import com.alexvasilkov.gestures.commons.CropAreaView
import kotlin.math.min

class PhotoCropAreaView : CropAreaView {
    private val bitmapPaint = Paint()
    private val dstRect = RectF()
    private val fillPaint = Paint()
    private var mask: Bitmap? = null
    private val maskRect = RectF()
    private val srcRect = Rect()
    /**
     * Black at alpha 160 of 255.
     */
    val BACK_COLOR = Color.argb(160, 0, 0, 0)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        fillPaint.isAntiAlias = true

        bitmapPaint.isAntiAlias = true
        bitmapPaint.isFilterBitmap = true
        bitmapPaint.isDither = true
    }

    override fun onDraw(canvas: Canvas) {
        mask?.let { mask ->
            val maxWidth = width - paddingLeft - paddingRight
            val maxHeight = height - paddingTop - paddingBottom

            val maskWidth = mask.width
            val maskHeight = mask.height

            // Example: a 1000x800 padded area and a 500x500 mask give rX 2 and rY 1.6, so ratio is
            // 1.6 and the mask becomes an 800x800 rectangle. offsetX is 200, so the rectangle is
            // placed 100 to the right of paddingLeft.
            val rX = maxWidth / maskWidth.toFloat()
            val rY = maxHeight / maskHeight.toFloat()
            val ratio = min(rX, rY)

            srcRect.set(0, 0, maskWidth, maskHeight)
            dstRect.set(0f, 0f, maskWidth * ratio, maskHeight * ratio)

            val offsetX = maxWidth - dstRect.width()
            val offsetY = maxHeight - dstRect.height()

            dstRect.offsetTo(paddingLeft + offsetX / 2f, paddingTop + offsetY / 2f)
            canvas.drawBitmap(mask, srcRect, dstRect, bitmapPaint)

            val r = dstRect

            fillPaint.style = Paint.Style.FILL
            fillPaint.color = BACK_COLOR

            // The top and bottom bands span the whole width, while the left and right bands span
            // only from the mask's top to its bottom. Together they tile the area around the mask
            // without overlapping.
            maskRect.set(0f, 0f, canvas.width.toFloat(), r.top)
            canvas.drawRect(maskRect, fillPaint)

            maskRect.set(0f, r.bottom, canvas.width.toFloat(), canvas.height.toFloat())
            canvas.drawRect(maskRect, fillPaint)

            maskRect.set(0f, r.top, r.left, r.bottom)
            canvas.drawRect(maskRect, fillPaint)

            maskRect.set(r.right, r.top, canvas.width.toFloat(), r.bottom)
            canvas.drawRect(maskRect, fillPaint)
        }
    }

    fun setMask(mask: Bitmap?) {
        this.mask = mask
        mask?.let {
            setAspect(mask.width.toFloat() / mask.height)
        } ?: setAspect(1f)
        update(true)
    }
}
