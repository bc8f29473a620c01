/*
 * Stores one photo's placement inside a photo frame (its selected item, translation, rotation,
 * scale, matrix string and cropping flag) as a Realm object, with defaults from the companion
 * constants. Two checks compare this item's path against every photo of an anniversary gift or of
 * a gift's photo-frame product to find the same image placed twice. The resolution check reads
 * only the image's pixel bounds, swaps them for EXIF 90/270 rotations, divides by the current
 * scale and compares the result with a required size.
 */
package jp.co.pridavia.okuru.data.db

import android.content.Context
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.util.Size
import app.media.util.JalnevelUtil
import io.realm.RealmObject
import java.io.File
import java.io.IOException
import java.util.UUID
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.config.ProductType

@Suppress("PropertyName")
open class PhotoFrameAsset(
    override var id: String = UUID.randomUUID().toString(),
    override var assetId: SelectedItem? = null,
    override var translationX: Double = initialTranslationX,
    override var translationY: Double = initialTranslationY,
    override var rotationAngle: Double = initialRotationAngle,
    override var scale: Double = initialScale,
    override var matrixValue: String? = null,
    override var cropping: Boolean = false
) : RealmObject(),
    PhotoProtocol {

    /**
     * 二重配置されているか判定する
     */
    fun isDuplicateAsset(anniversaryGift: AnniversaryGift): Boolean {
        // With no selected item there is nothing to compare, so the asset never counts as
        // duplicated.
        val assetId: SelectedItem = this@PhotoFrameAsset.assetId ?: return false
        val duplicateAssets =
            anniversaryGift.assetsOfAllPhotos().filter { assetId.path == it.path }
        // Two or more photos sharing this path count as a duplicate; a single match does not.
        return (duplicateAssets.count() >= 2)
    }

    /**
     * 二重配置されているか判定する
     */
    fun isGiftDuplicateAsset(gift: Gift): Boolean {
        val assetId: SelectedItem = this@PhotoFrameAsset.assetId ?: return false
        val duplicateAssets =
            gift.assetsOfAllPhotos(ProductType.md_2020_photo_frame).filter { assetId.path == it.path }
        return (duplicateAssets.count() >= 2)
    }

    /**
     * Returns true when the image, enlarged by scale, has fewer source pixels than size on either
     * side; e.g. 3000x2000 at scale 2.0 against 1600x1200 gives 1500 < 1600, so true. Any case
     * where the size cannot be read returns false.
     */
    fun isInsufficientResolution(context: Context, size: Size): Boolean {
        val assetId: SelectedItem = assetId ?: return false
        var sizeBySelectedItem: Size

        // Jalnevel media is measured from its cached original file; other items are measured from
        // their own path.
        if (assetId.jalnevelMedia != null) {
            val jalnevelMedia = assetId.jalnevelMedia ?: return false
            val path: String = JalnevelUtil.getCachedImagePath(
                context,
                jalnevelMedia.uuid,
                MediaFileSignatureCellSize.ORIGINAL
            )

            val file = File(path)

            if (!file.exists() || !file.isFile) {
                // A missing cached original is not reported as insufficient.
                return false
            }

            // raw size
            sizeBySelectedItem = BitmapFactory.Options()
                .apply { inJustDecodeBounds = true }
                .also { BitmapFactory.decodeFile(path, it) }
                .run { Size(outWidth, outHeight) }

            // get orientation and correct raw size
            try {
                val exif = ExifInterface(path)
                val orientation =
                    exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270)
                    // For a quarter turn the stored sides are swapped, e.g. 4000x3000 becomes
                    // 3000x4000 as shown.
                    sizeBySelectedItem = sizeBySelectedItem.run { Size(height, width) }
            } catch (e: IOException) {
            }
        } else {
            // Items without Jalnevel media are measured straight from their own path.
            val path = assetId.path
            // raw size
            sizeBySelectedItem = BitmapFactory.Options()
                .apply { inJustDecodeBounds = true }
                .also { BitmapFactory.decodeFile(path, it) }
                .run { Size(outWidth, outHeight) }

            // get orientation and correct raw size
            try {
                val exif = ExifInterface(path)
                val orientation =
                    exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270)
                    // If EXIF cannot be read, the unrotated raw size is kept.
                    sizeBySelectedItem = sizeBySelectedItem.run { Size(height, width) }
            } catch (e: IOException) {
            }
        }


        // if zero size or non ratio
        // A failed decode reports -1 for both sides.
        if (sizeBySelectedItem.width <= 0 || sizeBySelectedItem.height <= 0) return false

        // Dividing by scale gives the source pixels that cover each on-screen unit; at scale 1.0
        // the raw size is compared as is.
        val insufficientW = (sizeBySelectedItem.width.toFloat() / scale.toFloat() < size.width)
        val insufficientH = (sizeBySelectedItem.height.toFloat() / scale.toFloat() < size.height)
        return insufficientW || insufficientH

    }

    fun asset() {}

    /**
     * The constructor defaults give an untransformed photo: no shift, no rotation and scale 1.
     */
    companion object {
        const val initialTranslationX: Double = 0.0
        const val initialTranslationY: Double = 0.0
        const val initialRotationAngle: Double = 0.0
        const val initialScale: Double = 1.0
    }
}
