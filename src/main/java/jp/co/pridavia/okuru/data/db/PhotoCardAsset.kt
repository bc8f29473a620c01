/*
 * Stores one photo placed on a card as a Realm object: the chosen asset and the translation,
 * rotation, scale, matrix string and crop flag applied to it, all exposed through PhotoProtocol.
 * Two checks count how many photos in an AnniversaryGift or a Gift point at the same file path.
 * The resolution check reads only the image bounds from disk, swaps them for EXIF rotation and
 * divides them by the stored scale before comparing them with the frame size, so scale must
 * already hold the current zoom when it is called.
 */
package jp.co.pridavia.okuru.data.db

import android.content.Context
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.util.Size
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.config.ProductType
import app.media.util.JalnevelUtil
import java.io.File
import java.io.IOException
import java.util.UUID

open class PhotoCardAsset(
    id: String = UUID.randomUUID().toString(),
    assetId: SelectedItem? = null,
    translationX: Double = initialTranslationX,
    translationY: Double = initialTranslationY,
    rotationAngle: Double = initialRotationAngle,
    scale: Double = initialScale,
    matrixValue: String? = null,
    cropping: Boolean = false
): RealmObject(), PhotoProtocol {
    /**
     * Defaults for a newly placed photo: no offset, no rotation and a scale of 1, so the image is
     * not enlarged.
     */
    companion object {
        const val initialTranslationX = 0.0
        const val initialTranslationY = 0.0
        const val initialRotationAngle = 0.0
        const val initialScale = 1.0
    }

    /**
     * Defaults to a random UUID, so each new asset gets its own primary key unless one is passed
     * in.
     */
    @PrimaryKey override var id: String = id

    /** アセット */
    override var assetId: SelectedItem? = assetId

    /** カード内アセット移動量 (X) */
    override var translationX: Double = translationX

    /** カード内アセット移動量 (Y) */
    override var translationY: Double = translationY

    /** カード内アセット回転軸angle */
    override var rotationAngle: Double = rotationAngle

    /** カード内アセット拡大率 */
    override var scale: Double = scale

    /** カード内アセット変形行列 */
    override var matrixValue: String? = matrixValue

    /** カード内クロッピング有無 */
    override var cropping: Boolean = cropping

    /** アセット */
    fun asset() {
    }

    /** 重複したアセットか確認 */
    fun isDuplicateAsset(anniversaryGift: AnniversaryGift): Boolean {
        // Counts the gift's photos whose asset path equals this one, and two or more counts as a
        // duplicate; with no asset it returns false without reading the gift.
        return this.assetId?.let { assetId ->
            anniversaryGift.assetsOfAllPhotos().filter { it.path == assetId.path }.size >= 2
        } ?: false
    }

    /** 重複したアセットか確認 (Gift) */
    fun isGiftDuplicateAsset(gift: Gift): Boolean {
        // Same count as isDuplicateAsset, but the photos are gathered from the Gift for one fixed
        // product type.
        return this.assetId?.let { assetId ->
            gift.assetsOfAllPhotos(ProductType.md_2020_carnation_red_cover_1_photo_msg).filter { it.path == assetId.path }.size >= 2
        } ?: false
    }

    /** 解像度が位置調整画面の枠にくらべて足りているかを判定する
     * @param context このコードを実行しているActivityまたはFragment
     * @param size 位置調整画面の枠の幅と高さ
     * @return 解像度が位置調整画面の枠にくらべて足りていないか
     */
    fun isInsufficientResolution(context: Context, size: Size): Boolean {
        // Without an asset there is nothing to measure, so it is not reported as insufficient.
        val assetId = this.assetId ?: return false

        // An asset with a jalnevelMedia entry is measured from its cached original file; any other
        // asset is measured from its own path.
        if (assetId.jalnevelMedia != null) {
            val jalnevelMedia = assetId.jalnevelMedia ?: return false

            // オリジナル画像のキャッシュパス
            val imagePath = JalnevelUtil.getCachedImagePath(context, jalnevelMedia.uuid , MediaFileSignatureCellSize.ORIGINAL)

            val file = File(imagePath)
            // Only a cached original can be measured.
            if( !file.exists() || !file.isFile ) {
                return false
            }
            // 画像の詳細を取得

            val options = BitmapFactory.Options().apply {
                // Only the header is read, so no pixel memory is allocated; decodeFile just fills
                // outWidth and outHeight.
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(imagePath, options)
            var bitmapSize = Size(options.outWidth, options.outHeight)
            try {
                val exifInterface = ExifInterface(imagePath)
                val orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                // A 90 or 270 degree EXIF rotation swaps the sides, e.g. a 4000x3000 file stored
                // sideways is measured as 3000x4000.
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90
                    || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    bitmapSize = Size(options.outHeight, options.outWidth)
                }
            } catch (e: IOException) {
                // 回転情報がない場合はそのまま
            }
            // A zero dimension is never reported as insufficient.
            // A failed decode reports -1 for both sides.
            if( options.outWidth <= 0 || options.outHeight <= 0 ) {
                return false
            }

            // Dividing by scale gives the pixels left for the frame: 3000x4000 at scale 2.0 gives
            // 1500x2000, and against a 1600x1600 frame the width is short, so the result is true.
            // A scale of 0 makes both sides infinite and the result false.
            val displayWidth = bitmapSize.width / scale.toFloat()
            val displayHeight = bitmapSize.height / scale.toFloat()
            val isShortWidth = displayWidth < size.width
            val isShortHeight = displayHeight < size.height
            var result = isShortWidth || isShortHeight
            return result

        } else {

            // 現地の挙動
            val imagePath = assetId.path

            // 画像の詳細を取得
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(imagePath, options)
            var bitmapSize = Size(options.outWidth, options.outHeight)
            try {
                val exifInterface = ExifInterface(imagePath)
                val orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90
                    || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    bitmapSize = Size(options.outHeight, options.outWidth)
                }
            } catch (e: IOException) {
                // 回転情報がない場合はそのまま
            }
            // This runs after the EXIF swap, which cannot change whether a side is non-positive.
            if( options.outWidth <= 0 || options.outHeight <= 0 ) {
                return false
            }

            // Same comparison as the cached-original branch: any side below the frame's side makes
            // the result true.
            val displayWidth = bitmapSize.width / scale.toFloat()
            val displayHeight = bitmapSize.height / scale.toFloat()
            val isShortWidth = displayWidth < size.width
            val isShortHeight = displayHeight < size.height
            var result = isShortWidth || isShortHeight
            return result

        }

    }
}
