package app.util.extension

import android.graphics.PointF
import android.util.Size
import android.util.SizeF

/**
 * The corners of a frame of this size centred on the origin, clockwise from the top left: the
 * polygon whose points are tested against a photo's outline.
 */
fun Size.insetPolygon(): List<PointF> = cornersAround(width.toFloat(), height.toFloat())

/**
 * The outline of a photo of this size centred on the origin, clockwise from the top left, before
 * it is rotated and moved.
 */
fun SizeF.outlinePoints(): List<PointF> = cornersAround(width, height)

private fun cornersAround(width: Float, height: Float): List<PointF> {
    val halfWidth = width / 2f
    val halfHeight = height / 2f
    return listOf(
        PointF(-halfWidth, -halfHeight),
        PointF(halfWidth, -halfHeight),
        PointF(halfWidth, halfHeight),
        PointF(-halfWidth, halfHeight)
    )
}
