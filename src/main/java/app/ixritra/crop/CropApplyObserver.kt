/*
 * Applies a requested crop by running the fragment's transform on a copy of the image view's
 * current gesture state. It writes the resulting values into the frame's photo, hands the frame to
 * the edit view model and closes the screen.
 */
package app.ixritra.crop

import androidx.lifecycle.Observer
import app.photocrop.bitmap.PhotoCropItem
import jp.co.pridavia.okuru.data.db.BookPageFrame
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.crop.IxriTraCropFragment

class CropApplyObserver(
    private val fragment: IxriTraCropFragment,
    private val frame: BookPageFrame
) : Observer<PhotoCropItem> {
    override fun onChanged(t: PhotoCropItem) {

        val cropItem = t
        val gestureImage = fragment.binding?.imageView!!
        fragment.transform?.let {
            val controller = gestureImage.controller
            val startState = controller.state.copy()
            // If transform is still null, or returns null, nothing is saved and the screen stays
            // open; a frame with a null photo is still replaced and the screen popped.
            it.invoke(startState, cropItem)?.let { newItem ->
                frame.photo?.apply{
                    cropping = true
                    translationX = newItem.translationX
                    translationY = newItem.translationY
                    matrixValue = newItem.stringMatrix
                    scale = newItem.scale
                    rotationAngle = newItem.rotationAngle
                }
                fragment.editActionViewModel.replaceFrame(frame)
                fragment.parentFragmentManager.popBackStack()
            }
        }
    }


}
