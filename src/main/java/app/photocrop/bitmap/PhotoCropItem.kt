package app.photocrop.bitmap

import java.io.Serializable
import jp.co.pridavia.okuru.data.config.PreSignedUrl
import jp.co.pridavia.okuru.data.db.SelectedItem

/**
 * The defaults mean no offset, rotation or scaling. Java serialization also needs SelectedItem to
 * be Serializable, or writing fails.
 */
data class PhotoCropItem(
    var assetId: SelectedItem,
    var translationX: Double = 0.0,
    var translationY: Double = 0.0,
    var rotationAngle: Double = 0.0,
    var scale: Double = 1.0,
    var maskPath: String? = null,
    @PreSignedUrl var maskUrl: String? = null,
    var matrixValue: String? = null,
    var reverse: Boolean = false,
) : Serializable {

    // Copy that keeps position, scale and mask but drops the matrix value and the reverse flag
    fun copyWithoutMatrix(): PhotoCropItem =
        PhotoCropItem(assetId, translationX, translationY, rotationAngle, scale, maskPath, maskUrl)

    /** The saved placement matrix as text (see app.util.toStringMatrix), null when none is saved. */
    val stringMatrix: String?
        get() = matrixValue
}

/** A copy with a new position, zoom, rotation and placement matrix; the photo and mask stay. */
fun PhotoCropItem.copy(
    translationX: Double,
    translationY: Double,
    scale: Double,
    rotationAngle: Double,
    stringMatrix: String?
): PhotoCropItem = copy(
    translationX = translationX,
    translationY = translationY,
    rotationAngle = rotationAngle,
    scale = scale,
    matrixValue = stringMatrix
)
