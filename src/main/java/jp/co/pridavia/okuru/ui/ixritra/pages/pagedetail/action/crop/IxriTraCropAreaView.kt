/*
 * Draws a crop frame that keeps a set aspect ratio, made as large as the padded view allows and
 * centred in the view. setAspect stores the ratio, onSizeChanged uses it to size cropRect, and
 * onDraw strokes a border around that rect on top of what the base CropAreaView draws. With no
 * ratio set (zero or less), the rect covers the whole view.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.crop

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.alexvasilkov.gestures.commons.CropAreaView
import jp.co.pridavia.okuru.R

/**
 *  指定比率に固定した矩形領域がサイズいっぱいに収まる
 *  版面をアスペクト比に合わせる
 */
class IxriTraCropAreaView : CropAreaView {
    private val borderColor: Int = ContextCompat.getColor(context, R.color.photo_book_restrict_area_border)
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        // The stroke width is 8dp, converted with the system display metrics.
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
        color = borderColor
    }
    private val cropRect = RectF()
    private var aspect = 0f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Growing the rect by half the stroke on each side puts the stroke's inner edge on
        // cropRect, so the line sits outside the crop area and not over it.
        val halfStrokeWidth = paint.strokeWidth / 2f
        canvas.drawRect(
            cropRect.left - halfStrokeWidth,
            cropRect.top - halfStrokeWidth,
            cropRect.right + halfStrokeWidth,
            cropRect.bottom + halfStrokeWidth,
            paint
        )
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // Size inside the padding, used only to pick the crop size; the rect itself is centred on
        // the full view size.
        val controllerWidth = (width - paddingLeft) - paddingRight.toFloat()
        val controllerHeight = (height - paddingTop) - paddingBottom.toFloat()
        val (cropWidth, cropHeight) = when {
            aspect <= 0 -> width.toFloat() to height.toFloat()
            // A ratio wider than the padded area is limited by width, otherwise by height.
            // Example: a 1000x800 view with no padding and aspect 2: 2 > 1.25, so the crop is
            // 1000x500 and cropRect becomes (0, 150, 1000, 650).
            aspect > (controllerWidth / controllerHeight) -> {
                controllerWidth to controllerWidth / aspect
            }
            else -> {
                controllerHeight * aspect to controllerHeight
            }
        }
        cropRect.set(
            (width - cropWidth) * 0.5f,
            (height - cropHeight) * 0.5f,
            (width + cropWidth) * 0.5f,
            (height + cropHeight) * 0.5f
        )
    }

    override fun setAspect(aspect: Float) {
        super.setAspect(aspect)
        // Kept for onSizeChanged, which computes cropRect from it.
        this.aspect = aspect
    }
}
