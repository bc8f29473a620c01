/*
 * Contract for a text measurer: a height measurer, character widths written into a given array,
 * and a rect setter taking four edges.
 */
package app.text.measure

import app.fenleno.model.ScrollOffset

interface TextMeasurer {
    val paintMeasure: TextHeightMeasure

    fun getCharWidths(offset: ScrollOffset, widths: FloatArray)

    fun setRect(
        r: FloatArray,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float)
}
