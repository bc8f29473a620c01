package app.brareto.edit

import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.util.Size
import app.media.util.AlertDialogHelper
import app.media.util.JalnevelUtil
import java.io.IOException
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.db.BrareToAsset
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditActivity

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
                photoLeavesMargin(standardSize, imageSize, photo)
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
}
