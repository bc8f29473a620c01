/*
 * Measures text height as the larger of the font's line height and the measured glyph bounds.
 */
package app.text.measure

import android.graphics.Paint
import android.graphics.Rect
import kotlin.math.max

class TextHeightMeasure(val bounds: Rect = Rect()) {

    fun measureHeight(textPaint: Paint, text: String): Float {
        textPaint.getTextBounds(text, 0, text.length, bounds)

        val fontMetrics = textPaint.fontMetrics

        // For example, ascent -20, descent 5 and leading 2 give 27, so glyph bounds 30 high win.
        return max(-fontMetrics.ascent + fontMetrics.descent + fontMetrics.leading, bounds.height().toFloat())
    }

}
