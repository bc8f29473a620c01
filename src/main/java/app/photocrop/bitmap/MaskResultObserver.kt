/*
 * Publishes a finished mask bitmap to the view model's LiveData, then recalculates the crop matrix
 * state for the new mask.
 */
package app.photocrop.bitmap

import android.graphics.Bitmap
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropViewModel
import io.reactivex.functions.Consumer

class MaskResultObserver(private val viewModel: PhotoCropViewModel) : Consumer<Any?> {

    override fun accept(it: Any?) {

        val updatedBitmap = it as Bitmap
        // LiveData.setValue must run on the main thread, so results have to be observed there.
        viewModel.maskBitmapLiveData.setValue(updatedBitmap)
        PhotoCropViewModel.updateMatrixState(viewModel)
    }
}
