/*
 * Realm record for the photo placed in a box-photo frame: the chosen item plus its translation,
 * rotation, scale, matrix and cropping state, all starting from the companion's neutral values.
 * The two duplicate checks count how often the item's path appears among a gift's photo assets.
 * The resolution check reads the source image's pixel size, corrects it for EXIF rotation, divides
 * it by scale and compares the result against an output size.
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
 * ボックスフォト用 アセット要素.
 *
 */
open class NorvaRoAsset(
        @PrimaryKey override var id: String = UUID.randomUUID().toString(),
        override var assetId: SelectedItem? = null,
        override var translationX: Double = initialTranslationX,
        override var translationY: Double = initialTranslationY,
        override var rotationAngle: Double = initialRotationAngle,
        override var scale: Double = initialScale,
        override var matrixValue: String? = null,
        override var cropping: Boolean = false,
): RealmObject(), PhotoProtocol {
    public companion object {
        const val initialScale = 1.0
        const val initialTranslationX = 0.0
        const val initialTranslationY = 0.0
        const val initialRotationAngle = 0.0
    }

    fun asset() {}

    /**
     * With paths [a, b, a] across all photos and this asset on a, the filter keeps 2 entries, so
     * the result is true; a path seen once gives false, as does having no selected item.
     */
    fun isDuplicateAsset(anniversaryGift: AnniversaryGift): Boolean {
        if ( this.assetId != null ) {
            val selectedItem = this.assetId!!
            // 注： 全フォトの Asset を一つの List に取得
            val list = anniversaryGift.assetsOfAllPhotos().filter { it.path == selectedItem.path }
            return list.size >= 2
        } else {
            return false
        }
    }
    fun isGiftDuplicateAsset(gift: Gift): Boolean {
        if ( this.assetId != null ) {
            val selectedItem = this.assetId!!
            // Same count as isDuplicateAsset, but only over the assets that Gift returns for this
            // one fixed product type.
            val list = gift.assetsOfAllPhotos(ProductType.md_2020_carnation_red_cover_1_box_photo_msg).filter { it.path == selectedItem.path }
            return list.size >= 2
        } else {
            return false
        }
    }
    /**
     * Returns false whenever resolution cannot be judged: no selected item, a remote item whose
     * cached original is not on disk yet, or an image whose bounds fail to decode.
     */
    fun isInsufficientResolution(context: Context, size: Size): Boolean {
        if ( this.assetId != null ) {
            val selectedItem = this.assetId!!

            val fpath: String; var imageSize: Size
            if (selectedItem.jalnevelMedia != null) {
                val media = selectedItem.jalnevelMedia ?: return false

                // Remote items are measured from the locally cached ORIGINAL-size file, local
                // items from their own path.
                fpath = JalnevelUtil.getCachedImagePath(context, media.uuid, MediaFileSignatureCellSize.ORIGINAL)
                /* ダウンロードが完了していない場合は、解像度不足なしと判定する。 */
                if ( !(File(fpath).exists() && File(fpath).isFile()) ) return false

                val options = BitmapFactory.Options()
                // Only the header is decoded, so outWidth and outHeight are set without allocating
                // pixel memory.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(fpath, options)
                imageSize = Size(options.outWidth, options.outHeight)
                try {
                    val exifInterface = ExifInterface(fpath)
                    val orientation: Int = exifInterface.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_UNDEFINED
                    )
                    // A 90 or 270 degree EXIF orientation means the displayed image is the stored
                    // one turned on its side, so width and height are swapped; if EXIF cannot be
                    // read the unswapped size is kept.
                    when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_ROTATE_270 ->
                            imageSize = Size(imageSize.height, imageSize.width)
                    }
                } catch (e: IOException) {
                }
            } else {
                fpath = selectedItem.path
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(fpath, options)
                imageSize = Size(options.outWidth, options.outHeight)
                try {
                    val exifInterface = ExifInterface(fpath)
                    val orientation: Int = exifInterface.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_UNDEFINED
                    )
                    when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_ROTATE_270 ->
                            imageSize = Size(imageSize.height, imageSize.width)
                    }
                } catch (e: IOException) {
                }
            }

            // A failed decode reports -1 for both sides.
            if ( imageSize.width <= 0 || imageSize.height <= 0 ) return false
            /* 拡大率で割った画像サイズが出力サイズに満たないか確認 */
            val isWidthInsufficient = imageSize.width.toFloat() / scale.toFloat() < size.width
            // Example: a 3000x2000 image at scale 2.0 gives 1500x1000; against an output of
            // 1600x900 the width falls short, so the result is true.
            val isHeightInsufficient = imageSize.height.toFloat() / scale.toFloat() < size.height
            return (isWidthInsufficient || isHeightInsufficient)
        } else {
            return false
        }
    }

}
