/*
 * Realm photo records keep the chosen image and how it is placed: translation, rotation, scale,
 * matrix string and a cropping flag. The duplicate checks compare this asset's path with the
 * photos of a FenleNoGift or a Gift, and only count it when the path appears at least twice. The
 * resolution check reads the image bounds from either the cached original of a server image or the
 * local file path. It swaps the sides for 90 or 270 degree Exif rotations, then divides by scale
 * and compares the result with a minimum size.
 */
package jp.co.pridavia.okuru.data.db

import android.content.Context
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.util.Size
import app.media.util.JalnevelUtil
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.config.ProductType
import java.io.File
import java.io.IOException
import java.util.UUID

open class BrareToAsset(
    @PrimaryKey override var id: String = UUID.randomUUID().toString(),
    override var assetId: SelectedItem? = null,
    override var translationX: Double = initialTranslationX,
    override var translationY: Double = initialTranslationY,
    override var rotationAngle: Double = initialRotationAngle,
    override var scale: Double = initialScale,
    override var matrixValue: String? = null,
    override var cropping: Boolean = false
) : RealmObject(), PhotoProtocol {

    /**
     * The defaults form an identity transform, with no offset, no rotation and a scale of 1.
     */
    companion object {
        const val initialTranslationX = 0.0
        const val initialTranslationY = 0.0
        const val initialRotationAngle = 0.0
        const val initialScale = 1.0
    }

    /**
     * The threshold is 2 matching paths, so a single match is not reported; a null assetId always
     * gives false.
     */
    fun isDuplicateAsset(fenleNoGift: FenleNoGift): Boolean {
        this.assetId?.let { asset ->
            if (fenleNoGift.assetsOfAllPhotos().filter { asset.path == it.path }.size >= 2) {
                return true
            } else {
                return false
            }
        }
        return false
    }

    fun asset() {
    }

    /**
     * Works like isDuplicateAsset, but the photos come from the Gift for the casual brareto
     * product type.
     */
    fun isGiftDuplicateAsset(gift: Gift): Boolean {
        this.assetId?.let { asset ->
            if (gift.assetsOfAllPhotos(ProductType.md_2020_brareto_casual).filter { asset.path == it.path }.size >= 2) {
                return true
            } else {
                return false
            }
        }
        return false
    }

    /**
     * Check if the resolution is insufficient
     *
     * @param context
     * @param size minimum size of original image
     * @return true if the original image size is smaller than [size]
     */
    fun isInsufficientResolution(context: Context, size: Size): Boolean {
        // A null assetId gives false, and so does a server image without a cached original, so
        // only images that can be measured are flagged.
        this.assetId?.let { av ->
            if (av.jalnevelMedia != null) {
                //Image loaded from the server
                av.jalnevelMedia?.let { media ->
                    //Only a cached original image can be checked
                    val imagePath = JalnevelUtil.getCachedImagePath(context, media.uuid, MediaFileSignatureCellSize.ORIGINAL)
                    if (!File(imagePath).exists() || !File(imagePath).isFile) {
                        return false//file is not cached
                    }

                    val options = BitmapFactory.Options()
                    // With inJustDecodeBounds only outWidth and outHeight are filled, and no pixel
                    // memory is allocated.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(imagePath, options)
                    var imageSize = Size(options.outWidth, options.outHeight)
                    //Correct image if there is incorrect Exif information
                    try {
                        val exif = ExifInterface(imagePath)
                        // A 90 or 270 degree orientation swaps width and height so the size
                        // matches the shown image; any other tag keeps the decoded size.
                        when (exif.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_UNDEFINED
                        )) {
                            ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_ROTATE_270 -> imageSize =
                                Size(options.outHeight, options.outWidth)
                        }
                    } catch (e: IOException) {
                        //Without Exif the decoded size is used
                    }

                    // An unknown size counts as sufficient, not as too small.
                    // A failed decode reports -1 for both sides.
                    if (imageSize.width <= 0 || imageSize.height <= 0) {
                        return false
                    }

                    // Dividing by scale gives the source pixels left at the current zoom, e.g.
                    // 3000 px wide at scale 2.0 leaves 1500, which is insufficient against a
                    // minimum width of 2000. Either side falling short is enough.
                    val squareSizeCheck = imageSize.width.toFloat() / scale.toFloat() < size.width
                    val wideSizeCheck = imageSize.height.toFloat() / scale.toFloat() < size.height

                    return if (squareSizeCheck || wideSizeCheck) {
                        true
                    } else {
                        false
                    }
                }
            } else {
                //Local Image
                val imagePath = av.path
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(imagePath, options)
                var imageSize = Size(options.outWidth, options.outHeight)
                //Correct image if there is incorrect Exif information
                try {
                    val exif = ExifInterface(imagePath)
                    when (exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED
                    )) {
                        ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_ROTATE_270 -> imageSize =
                            Size(options.outHeight, options.outWidth)
                    }
                } catch (e: IOException) {
                    //Without Exif the decoded size is used
                }
                // A file that cannot be decoded (deleted or broken) reports -1 for both sizes.
                if (imageSize.width <= 0 || imageSize.height <= 0) {
                    return false
                }

                val squareSizeCheck = imageSize.width.toFloat() / scale.toFloat() < size.width
                val wideSizeCheck = imageSize.height.toFloat() / scale.toFloat() < size.height
                return if (squareSizeCheck || wideSizeCheck) {
                    true
                } else {
                    false
                }
            }
        }
        // Reached when assetId is null.
        return false
    }
}
