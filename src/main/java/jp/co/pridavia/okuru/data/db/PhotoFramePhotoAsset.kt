/*
 * Holds one photo placed in a photo frame as a Realm object. It stores the selected asset and the
 * crop transform that PhotoProtocol requires. Two checks look for duplicates by matching this
 * asset's path against the photo assets of an AnniversaryGift, or against the photo-frame photos
 * of a Gift. A resolution check reads only the image header, from the local path or from a cached
 * original for jalnevelMedia. It swaps width and height for a 90 or 270 degree EXIF rotation, then
 * tests whether the pixels left after dividing by scale still cover a requested size.
 */
package jp.co.pridavia.okuru.data.db

import android.content.Context
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.util.Size
import app.media.util.JalnevelUtil
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.File
import java.io.IOException
import java.util.UUID
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.config.ProductType

/**
 * The defaults give an uncropped photo, and defaulting every parameter gives Kotlin the
 * no-argument constructor that Realm needs.
 */
open class PhotoFramePhotoAsset(
        @PrimaryKey override var id: String = UUID.randomUUID().toString(),
        var photoId: Int? = null,
        override var assetId: SelectedItem? = null,
        override var translationX: Double = initialTranslationX,
        override var translationY: Double = initialTranslationY,
        override var rotationAngle: Double = initialRotationAngle,
        override var scale: Double = initialScale,
        override var matrixValue: String? = null,
        override var cropping: Boolean = false
) : RealmObject(), PhotoProtocol {

    /**
     * These are the starting transform values; resetCrop in PhotoProtocol writes the same
     * literals, so a change here has to be matched there.
     */
    companion object {
        const val initialTranslationX: Double = 0.0
        const val initialTranslationY: Double = 0.0
        const val initialRotationAngle: Double = 0.0
        const val initialScale: Double = 1.0
    }

    fun asset() {}

    /**
     * Returns true when two or more assets across the anniversary gift's photos have this asset's
     * path; a null assetId, or fewer matches, gives false.
     */
    fun isDuplicateAsset(anniversaryGift: AnniversaryGift): Boolean{
        val duplicateAssets = assetId?.let { asset ->
            anniversaryGift.assetsOfAllPhotos().filter{
                asset.path == it.path
            }
        }

        return if(duplicateAssets != null){
            if(duplicateAssets.size >= 2) true else false
        }else{
            false
        }
    }

    /**
     * Runs the same path test, limited to the gift's md_2020_photo_frame photo assets.
     */
    fun isGiftDuplicateAsset(gift: Gift): Boolean{
        val duplicateAssets = assetId?.let { asset ->
            gift.assetsOfAllPhotos(ProductType.md_2020_photo_frame).filter{
                asset.path == it.path
            }
        }

        return if(duplicateAssets != null){
            if(duplicateAssets.size >= 2) true else false
        }else{
            false
        }
    }

    /**
     * Returns true when the image, with each side divided by scale, is smaller than size in either
     * direction; no asset, no cached file or unreadable bounds all give false.
     */
    fun isInsufficientResolution(context: Context, size: Size): Boolean {
        this.assetId?.let { asset ->
            if(asset.jalnevelMedia == null) {
                val filePath = asset.path
                val option = BitmapFactory.Options()
                // Decodes only the header, so outWidth and outHeight are filled without allocating
                // pixels.
                option.inJustDecodeBounds = true
                BitmapFactory.decodeFile(filePath, option)
                // attempt to parse orientation from EXIF
                var resolution = Size(option.outWidth, option.outHeight)
                // EXIF read failures are swallowed, which leaves the unrotated size in place.
                try {
                    val orientation = ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
                    // A 90 or 270 degree rotation swaps the sides, so a stored 4000x3000 image is
                    // tested as 3000x4000.
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                        resolution = Size(option.outHeight, option.outWidth)
                    }
                } catch (e: IOException) {
                }
                // A zero side means the size is unknown, and that is reported as sufficient.
                // A failed decode reports -1 for both sides.
                if (resolution.width <= 0 || resolution.height <= 0) {
                    return false
                }
                // Example: 3000x2000 pixels at scale 2.0 against size 1600x1200 gives 1500 < 1600,
                // so the image is horizontally insufficient and the method returns true.
                val horizontalInsufficient = (resolution.width.toFloat() / this.scale.toFloat()) < size.width
                val verticalInsufficient = (resolution.height.toFloat() / this.scale.toFloat()) < size.height
                return horizontalInsufficient || verticalInsufficient
            }else{
                // jalnevelMedia is a mutable property, so it is read again with an elvis because a
                // smart cast is not possible.
                val media = asset.jalnevelMedia ?: return false
                // Measures the cached ORIGINAL-size file for this media's uuid; if that file is
                // not present, the result is false.
                val filePath = JalnevelUtil.getCachedImagePath(context, media.uuid, MediaFileSignatureCellSize.ORIGINAL)
                val file = File(filePath)
                if(file.exists() && file.isFile){
                    val option = BitmapFactory.Options()
                    option.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(filePath, option)
                    // attempt to parse orientation from EXIF
                    var resolution = Size(option.outWidth, option.outHeight)
                    try {
                        val orientation = ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            resolution = Size(option.outHeight, option.outWidth)
                        }
                    } catch (e: IOException) {
                    }
                    // Here too, non-positive sides count as sufficient.
                    if (resolution.width <= 0 || resolution.height <= 0) {
                        return false
                    }
                    val horizontalInsufficient = (resolution.width.toFloat() / this.scale.toFloat()) < size.width
                    val verticalInsufficient = (resolution.height.toFloat() / this.scale.toFloat()) < size.height
                    return horizontalInsufficient || verticalInsufficient
                }else{
                    return false
                }
            }
        } ?: return false
    }
}
