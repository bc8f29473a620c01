package app.brareto.edit

import android.graphics.BitmapFactory
import android.graphics.PointF
import android.media.ExifInterface
import android.util.Size
import android.util.SizeF
import app.media.util.AlertDialogHelper
import app.media.util.JalnevelUtil
import app.util.extension.insetPolygon
import app.util.extension.outlinePoints
import app.util.extension.scaled
import java.io.IOException
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.db.BrareToAsset
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditActivity
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Dialog condition that holds while a wall decor photo leaves part of its shape uncovered (a margin
 * shows). Wall decors without a photo, or whose photo cannot be read, are skipped.
 */
class ShapeCoverageCondition(private val activity: BraretoEditActivity) : AlertDialogHelper.Condition {

    override val isSatisfied: Boolean
        get() = activity.viewModel.run {
            gift.brareto.any { brareTo ->
                val photo = brareTo?.photo ?: return@any false
                val imageSize = imageSize(photo) ?: return@any false
                leavesMargin(standardSize, imageSize, photo)
            }
        }

    /** The photo's size as shown (Exif 90/270 rotations swap width and height), or null. */
    private fun imageSize(photo: BrareToAsset): Size? {
        val assetId = photo.assetId ?: return null
        val path = assetId.jalnevelMedia?.let {
            JalnevelUtil.getCachedImagePath(activity, it.uuid, MediaFileSignatureCellSize.ORIGINAL)
        } ?: assetId.path ?: return null
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        if (options.outWidth <= 0 || options.outHeight <= 0) return null
        return try {
            when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)) {
                ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_ROTATE_270 ->
                    Size(options.outHeight, options.outWidth)
                else -> Size(options.outWidth, options.outHeight)
            }
        } catch (ex: IOException) {
            Size(options.outWidth, options.outHeight)
        }
    }

    companion object {
        /**
         * True when a corner of the shape ([frame], centred on the origin) lies outside the photo:
         * the photo is first fitted to just cover the shape, then scaled, rotated and moved by the
         * user's crop.
         */
        fun leavesMargin(frame: Size, image: Size, photo: BrareToAsset): Boolean {
            val zoom = min(image.width.toFloat() / frame.width, image.height.toFloat() / frame.height)
            val fitted = SizeF(image.width / zoom, image.height / zoom).scaled(photo.scale.toFloat())
            val rads = Math.toRadians(photo.rotationAngle)
            val outline = fitted.outlinePoints().map { p ->
                PointF(
                    (p.x * cos(rads) - p.y * sin(rads)).toFloat() + photo.translationX.toFloat(),
                    (p.x * sin(rads) + p.y * cos(rads)).toFloat() + photo.translationY.toFloat()
                )
            }
            // A corner is inside the (convex) photo outline when it lies on the same side of every
            // edge; a small tolerance keeps a corner on an edge inside.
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
    }
}
