/*
 * A Realm-stored placement of one picked asset inside a frame. It keeps the asset reference, its
 * translation, rotation, scale and matrix string, and a Realm backlink to the frames that use it.
 * It also offers two layout checks. One tells whether the same asset path appears more than once
 * in a calendar. The other tells whether the image's pixel size, divided by the current scale,
 * falls short of a target rectangle. That check reads the cached original download when the asset
 * has media, and the asset's own file otherwise.
 */
package jp.co.pridavia.okuru.data.db

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.media.ExifInterface
import android.util.Size
import app.media.util.JalnevelUtil
import io.realm.RealmResults
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.LinkingObjects
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import java.io.File
import java.io.IOException
import java.util.UUID

/**
 * Every parameter has a default, so a no-argument constructor exists, which Realm needs to create
 * instances. The transform defaults come from the companion constants.
 */
open class Photo(
  id: String = UUID.randomUUID().toString(),
  assetId: SelectedItem? = null,
  photoId: Int? = null,
  translationX: Double = initialTranslationX,
  translationY: Double = initialTranslationY,
  rotationAngle: Double = initialRotationAngle,
  scale: Double = initialScale,
  matrixValue: String? = null,
  frame: RealmResults<Frame>? = null,
  cropping: Boolean = false,
) : RealmObject(), PhotoProtocol {
  @PrimaryKey override var id: String = id
  override var assetId: SelectedItem? = assetId
  var photoId: Int? = photoId
  override var matrixValue: String? = matrixValue
  /**
   * Realm fills this with every Frame whose photo field points at this object, so it is read-only.
   */
  @LinkingObjects("photo")
  val frame: RealmResults<Frame>? = frame
  override var cropping: Boolean = cropping

  override var translationX: Double = translationX
  override var translationY: Double = translationY
  override var rotationAngle: Double = rotationAngle
  override var scale: Double = scale

  fun asset() {}

  /**
   * Matches entries by path across all photos of the calendar. It returns true only at two or more
   * matches, so a single match does not count. A null assetId gives false.
   */
  fun isDuplicateAsset(calendar: Calendar): Boolean {
    assetId?.let { a ->
      calendar.assetsOfAllPhotos().filter { p -> a.path == p.path }.let { l ->
        return l.size >= 2
      }
    }
    return false
  }

  // True when the image, at the current scale, is smaller than the given rect.
  fun isInsufficientResolution(context: Context, rect: RectF): Boolean {
    // The let block ends in an if statement and so returns Unit, not null. The run fallback
    // therefore runs only when jalnevelMedia is null.
    assetId?.let { a ->
      a.jalnevelMedia?.let { mm ->
        val path = JalnevelUtil.getCachedImagePath(
          context, mm.uuid, MediaFileSignatureCellSize.ORIGINAL
        )
        val f = File(path)
        // A missing cached original counts as sufficient, not as a low-resolution warning.
        if (!f.exists() || !f.isFile) return false

        val options = BitmapFactory.Options()
        // Reads only the header dimensions into outWidth and outHeight, without allocating pixel
        // memory.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        var size = Size(options.outWidth, options.outHeight)
        try {
          val exif = ExifInterface(path)
          // A 90 or 270 degree EXIF rotation swaps the sides, so the size matches the image as
          // displayed. An IOException leaves the raw decoded size unchanged.
          when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)) {
            ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_ROTATE_270 -> {
              size = Size(size.height, size.width)
            }
          }
        } catch (e: IOException) {
        }
        // Zero width or height is treated as unknown and reported as sufficient.
        // A failed decode reports -1 for both sides.
        if (size.width <= 0 || size.height <= 0) return false
        // Example: a 1200x800 image at scale 2 covers 600x400. Against a rect 700 wide, 600 < 700,
        // so the result is true.
        if (
          size.width.toFloat() / scale.toFloat() < rect.width() ||
          size.height.toFloat() / scale.toFloat() < rect.height()
        ) return true
      } ?: run {
        // The asset's own path is decoded without an existence check. A failed decode yields -1
        // sides, which the check at the next guard turns into false.
        val path = a.path
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        var size = Size(options.outWidth, options.outHeight)
        try {
          val exif = ExifInterface(path)
          when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)) {
            ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_ROTATE_270 -> {
              size = Size(size.height, size.width)
            }
          }
        } catch (e: IOException) {
        }
        if (size.width <= 0 || size.height <= 0) return false
        if (
          size.width.toFloat() / scale.toFloat() < rect.width() ||
          size.height.toFloat() / scale.toFloat() < rect.height()
        ) return true
      }
    }
    return false
  }

  /**
   * Identity transform: no shift, no rotation, and a scale of 1.
   */
  companion object {
    const val initialTranslationX = 0.0
    const val initialTranslationY = 0.0
    const val initialRotationAngle = 0.0
    const val initialScale = 1.0
  }
}
