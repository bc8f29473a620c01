package app.util

import android.graphics.Point
import android.graphics.PointF
import android.util.Size
import android.util.SizeF

/**
 * The corners of a rectangle of this size centred on the origin, in order around it
 * (top left, top right, bottom right, bottom left).
 */
fun Size.cornerPoints(): List<Point> {
    val halfWidth = width / 2
    val halfHeight = height / 2
    return listOf(
        Point(-halfWidth, -halfHeight),
        Point(halfWidth, -halfHeight),
        Point(halfWidth, halfHeight),
        Point(-halfWidth, halfHeight)
    )
}

/** As [Size.cornerPoints], for a size in fractions. */
fun SizeF.cornerPointsF(): List<PointF> {
    val halfWidth = width / 2f
    val halfHeight = height / 2f
    return listOf(
        PointF(-halfWidth, -halfHeight),
        PointF(halfWidth, -halfHeight),
        PointF(halfWidth, halfHeight),
        PointF(-halfWidth, halfHeight)
    )
}
