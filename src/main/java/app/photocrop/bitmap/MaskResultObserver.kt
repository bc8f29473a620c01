package app.photocrop.bitmap

import android.graphics.Bitmap
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropViewModel

class MaskResultObserver<T>(private val viewModel: PhotoCropViewModel) : h3.a.v.d<Any?> {

    override fun d(it: Any?) {

        // Any value that is not a Bitmap fails with ClassCastException.
        val updatedBitmap = it as Bitmap
        viewModel.imageBitmapLiveData.k(updatedBitmap)
        viewModel.updateMatrixState()
    }
}
