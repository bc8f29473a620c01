/*
 * Draws multi-line text rotated by an angle and sizes the view to the rotated bounds. onMeasure
 * splits the text on newlines and measures the widest line and the summed line heights. It stores
 * that unrotated size and asks the rotation helper for the fitted size, which becomes the measured
 * dimension. onDraw rebuilds the rotation from the stored size and shifts it by half the size
 * difference. It then draws each line under that matrix, so it relies on onMeasure having filled
 * measuredSize and fitSize. The width, rect and rotation helpers all forward to
 * OkuruApi.BindingAdapters.
 */
package app.frame.render

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.data.repository.OkuruApi
import app.fenleno.model.ScrollOffset
import app.text.measure.TextHeightMeasure
import app.text.measure.TextMeasurer
import jp.co.pridavia.okuru.R

class RotatedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, null, defStyleAttr), TextMeasurer {
    /**
     * Each setter below both invalidates and requests layout, so onMeasure recomputes the fitted
     * size before the next draw.
     */
    var textSize: Float = 0f
        set(value) {
            field = value
            paint.textSize = value
            invalidate()
            requestLayout()
        }
    var degree: Float = 0f
        set(value) {
            field = value
            invalidate()
            requestLayout()
        }
    var text: CharSequence = ""
        set(value) {
            field = value
            invalidate()
            requestLayout()
        }
    var color: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidate()
            requestLayout()
        }
    var typeface: Typeface?
        get() = paint.typeface
        set(value) {
            paint.typeface = value
            invalidate()
            requestLayout()
        }
    /**
     * color and typeface read and write this paint directly, while textSize is kept both here and
     * in its own backing field.
     */
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.style = Paint.Style.FILL_AND_STROKE
        it.typeface = ResourcesCompat.getFont(context, R.font.notosans_cjkjp_regular)
    }

    override val paintMeasure = TextHeightMeasure()
    private val measureMatrix = Matrix()
    private val drawMatrix = Matrix()
    /**
     * Unrotated text size from the last onMeasure; onDraw reuses it to rebuild the rotation.
     */
    private val measuredSize = ScrollOffset(0f, 0f)
    /**
     * Rotated bounding size, written by the rotation helper and used as the measured dimension.
     */
    private val fitSize = ScrollOffset(0f, 0f)
    private val textCoords = FloatArray(8)

    override fun getCharWidths(offset: ScrollOffset, widths: FloatArray) = offset.applyMeasureSize(widths)

    override fun setRect(r: FloatArray, left: Float, top: Float, right: Float, bottom: Float) =
        r.applyRectangleCoordinates(left, top, right, bottom)

    fun ScrollOffset.applyMeasureSize(textCoords: FloatArray) {
        OkuruApi.BindingAdapters.applyMeasureSize(this, textCoords)
    }

    /**
     * Applies a rectangle region to the receiver coordinates.
     *
     * @param left the X coordinate of the left side of the rectangle region.
     * @param top the Y coordinate of the top of the rectangle region.
     * @param right the X-coordinate of the right side of the rectangle region.
     * @param bottom the Y coordinate of the bottom of the rectangle region.
     */
    fun FloatArray.applyRectangleCoordinates(left: Float, top: Float, right: Float, bottom: Float) {
        OkuruApi.BindingAdapters.setRect(this, left, top, right, bottom)
    }

    /**
     * Rotates the receiver around the pivot center; the resulting size is kept in [measureSize].
     */
    fun Matrix.postRotateWithPivotCenter(
        degrees: Float,
        measuredWidth: Float, measuredHeight: Float,
        textCoords: FloatArray, measureSize: ScrollOffset
    ): ScrollOffset {
        OkuruApi.BindingAdapters.postRotateWithPivotCenter(
            this@RotatedTextView,
            this,
            degrees,
            measuredWidth,
            measuredHeight,
            textCoords,
            measureSize
        )
        return measureSize
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // measure
        val strings = text.split('\n')

        // width
        val widthList: List<Float> = strings.map { line ->
            paint.getTextBounds(
                line, 0, line.length,
                paintMeasure.bounds
            )
            // A line's ink bounds can extend past its advance width, so each line takes the larger
            // of the two.
            kotlin.math.max(
                paint.measureText(line),
                paintMeasure.bounds.width().toFloat()
            )
        }
        val measureWidth = widthList.maxOrNull() ?: 0f

        // height
        val heightList = strings.map { line ->
            paintMeasure.measureHeight(paint, line)
        }
        // split always returns at least one element (an empty text gives one empty line), so
        // reduce never sees an empty list.
        val measureHeight = heightList.reduce { acc, h -> acc + h }

        // update
        measuredSize.x = measureWidth
        measuredSize.y = measureHeight
        // Reset first so this pass's rotation is not stacked on the previous one.
        measureMatrix.reset()
        measureMatrix.postRotateWithPivotCenter(
            degree,
            measureWidth, measureHeight,
            textCoords,
            fitSize
        )

        // Reads fitSize as filled by the helper call above and truncates fractions, so 120.7 by
        // 80.2 gives 120 by 80.
        setMeasuredDimension(fitSize.x.toInt(), fitSize.y.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val canvasState: Int = canvas.save()

        // rotate with fit size
        drawMatrix.reset()
        val textCoords = FloatArray(8)
        drawMatrix.postRotateWithPivotCenter(
            degree,
            measuredSize.x, measuredSize.y,
            textCoords, fitSize
        )
        // Half the growth from rotation is applied as an offset: measured 100 by 20 and fitted 120
        // by 80 shift by 10 and 30.
        val fitSizeOffsetX = (- measuredSize.x) + fitSize.x
        val fitSizeOffsetY = (- measuredSize.y) + fitSize.y
        drawMatrix.postTranslate(fitSizeOffsetX/2f, fitSizeOffsetY/2f)

        drawMatrix.let { matrix ->
            val matrixState = canvas.save()
            canvas.concat(matrix)
            // try/finally returns the canvas to its pre-concat state even if drawing throws,
            // before the outer save is restored at the end.
            try {
                canvas.drawMultipleLineText(paint, text, paddingLeft.toFloat())
            } finally {
                canvas.restoreToCount(matrixState)
            }
        }

        canvas.restoreToCount(canvasState)
    }

    fun Canvas.drawMultipleLineText(textPaint: Paint, text: CharSequence, x: Float) {
        // ascent is negative, so this moves the first baseline down by the font's ascent: an
        // ascent of -30 puts it at y 30 and keeps glyph tops at the top.
        val offset = -textPaint.fontMetrics.ascent
        this.translate(0f, offset)
        var y = 0f
        text.split('\n').forEach { line ->
            this.drawText(line, x, y, textPaint)
            // Lines advance by the same per-line height that onMeasure summed, so the drawn block
            // matches the measured height.
            y += paintMeasure.measureHeight(textPaint, line)
        }
    }
}
