package app.brareto.edit

import android.graphics.PointF
import android.util.Size
import android.util.SizeF
import app.util.extension.insetPolygon
import app.util.extension.outlinePoints
import app.util.extension.scaled
import jp.co.pridavia.okuru.data.db.BrareToAsset
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * True when a corner of the wall decor's shape ([frame], centred on the origin) lies outside its
 * photo ([image] is the photo's size): the photo is first fitted to just cover the shape, then
 * scaled, rotated and moved by the user's crop. ShapeCoverageCondition asks this of each photo.
 */
fun photoLeavesMargin(frame: Size, image: Size, photo: BrareToAsset): Boolean {
    val zoom = min(image.width.toFloat() / frame.width, image.height.toFloat() / frame.height)
    val fitted = SizeF(image.width / zoom, image.height / zoom).scaled(photo.scale.toFloat())
    val rads = Math.toRadians(photo.rotationAngle)
    val outline = fitted.outlinePoints().map { p ->
        PointF(
            (p.x * cos(rads) - p.y * sin(rads)).toFloat() + photo.translationX.toFloat(),
            (p.x * sin(rads) + p.y * cos(rads)).toFloat() + photo.translationY.toFloat()
        )
    }
    // A corner is inside the (convex) photo outline when it lies on the same side of every edge;
    // a small tolerance (about a pixel) keeps a corner on an edge inside.
    val tolerance = 0.5f * (fitted.width + fitted.height)
    return frame.insetPolygon().any { corner ->
        val sides = outline.indices.map { i ->
            val a = outline[i]
            val b = outline[(i + 1) % outline.size]
            (b.x - a.x) * (corner.y - a.y) - (b.y - a.y) * (corner.x - a.x)
        }
        !(sides.all { it >= -tolerance } || sides.all { it <= tolerance })
    }
}
