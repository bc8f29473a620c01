package jp.co.pridavia.okuru.data.db

import android.content.Context
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.util.Size
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import app.media.util.JalnevelUtil
import java.io.File
import java.io.IOException

open class FenleNoAsset(
    @PrimaryKey
    override var id: String = UUID.randomUUID().toString(),
    override var assetId: SelectedItem? = null,
    override var translationX: Double = initialTranslationX,
    override var translationY: Double = initialTranslationY,
    override var rotationAngle: Double = initialRotationAngle,
    override var scale: Double = initialScale,
    override var matrixValue: String? = null,
    override var cropping: Boolean = false
) : RealmObject(), PhotoProtocol {

  companion object {
    const val initialTranslationX = 0.0
    const val initialTranslationY = 0.0
    const val initialRotationAngle = 0.0
    const val initialScale = 1.0
  }

  /**
   * Check asset is duplicate or not on gift
   *
   * @param fenleNoGift check asset is duplicate or not on gift
   *
   * @return true : is duplicate photo : false : otherwise
   */
  fun isDuplicateAsset(fenleNoGift: FenleNoGift): Boolean {
    // Without a selected asset there is nothing to compare, so it is not a duplicate.
    val currentAsset = this.assetId ?: return false
    val isDuplicate = fenleNoGift.assetsOfAllPhotos().filter {
        currentAsset.path == it.path
    }
    // One match is not a duplicate; two or more photos on the gift sharing this path are.
    return isDuplicate.size >= 2
  }

  /**
   * Check asset is insufficient resolution
   *
   * @param context
   * @param size view size
   *
   * @return true : image resolution is insufficient : false : otherwise
   */
  fun isInsufficientResolution(context: Context, size: Size): Boolean {
    val currentAsset = this.assetId ?: return false
    val assetWidth: Float
    val assetHeight: Float
    val imagePath: String?
    if (currentAsset.jalnevelMedia != null) {
      val jalnevelMedia = currentAsset.jalnevelMedia ?: return false
      imagePath = JalnevelUtil.getCachedImagePath(context, jalnevelMedia.uuid, MediaFileSignatureCellSize.ORIGINAL)
      // A missing cached original file is not checked
      val fixError = File(imagePath)
      if (!fixError.exists() || !fixError.isFile) return false
      val options = BitmapFactory.Options()
      // Reads only the stored width and height without allocating pixels.
      options.inJustDecodeBounds = true
      BitmapFactory.decodeFile(imagePath, options)
      var resolutionResult = Size(options.outWidth, options.outHeight)
      // Obtains the orientation attribute of the cached image file and swaps width and height according to the orientation.
      try {
        val exif = ExifInterface(imagePath)
        // A missing tag reads as 0 and keeps the decoded size; 90 and 270 degree rotations swap it
        // so it matches the displayed orientation.
        when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)) {
          ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_ROTATE_270 -> {
            resolutionResult = Size(options.outHeight, options.outWidth)
          }
        }
      } catch (e: IOException) { }
      // A zero width or height is reported as sufficient rather than flagged.
      // A failed decode reports -1 for both sides.
      if (resolutionResult.width <= 0 || resolutionResult.height <= 0) return false
      // Zooming in shows fewer source pixels: a 3000 px wide image at scale 1.5 gives 2000, too
      // few for a 2400 px wide view.
      assetWidth = resolutionResult.width.toFloat() / this.scale.toFloat()
      assetHeight = resolutionResult.height.toFloat() / this.scale.toFloat()
    } else {
      imagePath = currentAsset.path
      val options = BitmapFactory.Options()
      options.inJustDecodeBounds = true
      BitmapFactory.decodeFile(imagePath, options)
      var resolutionResult = Size(options.outWidth, options.outHeight)
      // Obtains the orientation attribute of the file of the asset information and rotates according to the orientation.
      try {
        val exif = ExifInterface(imagePath)
        when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)) {
          ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_ROTATE_270 -> {
            resolutionResult = Size(options.outHeight, options.outWidth)
          }
        }
      } catch (e: IOException) { }
      if (resolutionResult.width <= 0 || resolutionResult.height <= 0) return false
      assetWidth = resolutionResult.width.toFloat() / this.scale.toFloat()
      assetHeight = resolutionResult.height.toFloat() / this.scale.toFloat()
    }
    // Falling short in either dimension makes the whole asset insufficient.
    val insufficientWidth = assetWidth < size.width
    val insufficientHeight = assetHeight < size.height
    return insufficientWidth || insufficientHeight
  }

  fun asset() {}
}
