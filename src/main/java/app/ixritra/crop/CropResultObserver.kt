/*
 * Shows a loaded photo in the gesture image view and restores its earlier crop, either from a
 * saved matrix string or from the crop's translation and rotation. Each branch first stores on the
 * fragment a transform lambda, which CropApplyObserver later calls to turn the final gesture state
 * and a base crop item into new crop values. The start state the lambda captures is the zoom that
 * the saved scale is measured against. Both branches end in one updateState call that shows the
 * edited state.
 */
package app.ixritra.crop

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PointF
import android.graphics.RectF
import android.util.Size
import androidx.lifecycle.Observer
import app.photocrop.bitmap.PhotoCropItem
import app.photocrop.bitmap.copy
import app.util.stringToMatrix
import app.util.toStringMatrix as matrixToString
import jp.co.pridavia.okuru.data.db.BookPageFrame
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.crop.IxriTraCropFragment
import kotlin.math.atan2
import kotlin.math.hypot

class CropResultObserver(
    private val fragment: IxriTraCropFragment,
    private val frame: BookPageFrame
) : Observer<Pair<Bitmap, PhotoCropItem>> {

    override fun onChanged(t: Pair<Bitmap, PhotoCropItem>) {
        val (photoBitmap, cropItem) = t
        with(fragment) {
            val gestureImage = binding?.imageView!!
            gestureImage.setImageBitmap(photoBitmap)
            val controller = gestureImage.controller
            val state = controller.state
            // With no saved matrix, the else branch rebuilds the position from the crop's own
            // translation and rotation.
            val matrix = cropItem.stringMatrix?.stringToMatrix()
            if (matrix != null) {
                // Copied before state.set below, so the zoom ratio is measured against the view's
                // state as it was before the restore.
                val startState = state.copy()
                // The bitmap's full rect, which transform maps through the end state's matrix to
                // find where the photo lies.
                val targetSize = Size(photoBitmap.width, photoBitmap.height)
                // Converts the final gesture state into crop values relative to the page frame
                transform = { endState, baseCropItem ->
                    val frameSize = Size(pageFrame.width.toInt(), pageFrame.height.toInt())
                    val areaSize = with(binding?.cropView!!) { Size(width, height)}
                    val imageSize = with(binding!!.imageView.controller) {
                        Size(settings.viewportW.toInt(), settings.viewportH.toInt())
                    }
                    val cropAreaCenter = Point((imageSize.width / 2f).toInt(), (imageSize.height / 2f).toInt())
                    val offset = Point((areaSize.width - imageSize.width) / 2, (areaSize.height - imageSize.height) / 2)
                    val pivot by lazy {
                        // offset is half the size difference between the crop view and the
                        // viewport, with integer division; a 600-pixel crop view and a 500-pixel
                        // viewport give 50, and the pivot shifts the mapped rect by -50 before its
                        // centre is compared with the viewport centre.
                        PointF(-offset.x.toFloat(), -offset.y.toFloat())
                    }
                    val scale by lazy {
                        // Viewport pixels per unit of frame width: a 500-pixel viewport on a
                        // 1000-wide frame gives 0.5, so a 50-pixel gap between the centres is
                        // saved as a translation of 100, and an end zoom of 2 over a start zoom of
                        // 1 as scale 2.
                        imageSize.width.toFloat() / frameSize.width
                    }
                    val scaleFactor = endState.zoom / startState.zoom
                    val matrix = Matrix()
                    endState.get(matrix)
                    val rect = RectF(0f, 0f, targetSize.width.toFloat(), targetSize.height.toFloat())
                    val mappedRect = RectF()
                    matrix.mapRect(mappedRect, rect)
                    mappedRect.offset(pivot.x, pivot.y)
                    val finalTranslation = PointF(
                        mappedRect.centerX() - cropAreaCenter.x,
                        mappedRect.centerY() - cropAreaCenter.y
                    )
                    baseCropItem.copy(
                        translationX = finalTranslation.x.toDouble() / scale,
                        translationY = finalTranslation.y.toDouble() / scale,
                        scale = scaleFactor.toDouble(),
                        rotationAngle = endState.rotation.toDouble(),
                        stringMatrix = matrix.matrixToString()
                    )
                }
                // Set only after transform is stored, before the state is restored below.
                cropViewModel.isLoading.value = true
                // Restore translation, zoom and rotation from the saved matrix
                val savedMatrix = Matrix()
                val values = FloatArray(9)
                savedMatrix.set(matrix)
                savedMatrix.getValues(values)
                // The arguments are x, y, zoom and rotation in degrees, the order the else branch
                // also uses; x and y are the matrix's translation entries, and zoom and angle come
                // from its scale and skew entries.
                state.set(
                    values[Matrix.MTRANS_X],
                    values[Matrix.MTRANS_Y],
                    hypot(values[Matrix.MSKEW_X], values[Matrix.MSCALE_Y]),
                    Math.toDegrees(atan2(values[Matrix.MSKEW_Y].toDouble(), values[Matrix.MSCALE_Y].toDouble()))
                        .toFloat()
                )
            } else {
                // Resets first, so startState and the translation added below start from a fresh
                // state.
                controller.resetState()
                val startState = state.copy()
                val targetSize = Size(photoBitmap.width, photoBitmap.height)
                // Converts the final gesture state into crop values relative to the page frame
                transform = { endState, baseCropItem ->
                    val frameSize = Size(pageFrame.width.toInt(), pageFrame.height.toInt())
                    val areaSize = with(binding?.cropView!!) { Size(width, height)}
                    val imageSize = with(binding!!.imageView.controller) {
                        Size(settings.viewportW.toInt(), settings.viewportH.toInt())
                    }
                    val cropAreaCenter = Point((imageSize.width / 2f).toInt(), (imageSize.height / 2f).toInt())
                    val offset = Point((areaSize.width - imageSize.width) / 2, (areaSize.height - imageSize.height) / 2)
                    val pivot by lazy {
                        PointF(-offset.x.toFloat(), -offset.y.toFloat())
                    }
                    val scale by lazy {
                        imageSize.width.toFloat() / frameSize.width
                    }
                    val scaleFactor = endState.zoom / startState.zoom
                    val matrix = Matrix()
                    endState.get(matrix)
                    val rect = RectF(0f, 0f, targetSize.width.toFloat(), targetSize.height.toFloat())
                    val mappedRect = RectF()
                    matrix.mapRect(mappedRect, rect)
                    mappedRect.offset(pivot.x, pivot.y)
                    val finalTranslation = PointF(
                        mappedRect.centerX() - cropAreaCenter.x,
                        mappedRect.centerY() - cropAreaCenter.y
                    )
                    baseCropItem.copy(
                        translationX = finalTranslation.x.toDouble() / scale,
                        translationY = finalTranslation.y.toDouble() / scale,
                        scale = scaleFactor.toDouble(),
                        rotationAngle = endState.rotation.toDouble(),
                        stringMatrix = matrix.matrixToString()
                    )
                }
                cropViewModel.isLoading.value = true
                // This undoes transform's division by scale, turning frame units into viewport
                // pixels: with a 500-pixel viewport on a 1000-wide frame, a translationX of 100
                // moves the image 50 pixels.
                val widthRatio = (gestureImage.let { it.controller.settings.viewportW } / frame.width).toDouble()
                val heightRatio = (gestureImage.let{ it.controller.settings.viewportH }/ frame.height).toDouble()
                val translationX = cropItem.translationX * widthRatio
                val translationY = cropItem.translationY * heightRatio

                // Keeps the reset zoom and takes rotation straight from the crop item.
                state.set(
                    state.x + translationX.toFloat(),
                    state.y + translationY.toFloat(),
                    state.zoom,
                    cropItem.rotationAngle.toFloat()
                )
            }
            // Both branches only edit state in place; this call pushes it to the view.
            controller.updateState()
        }
    }

}
