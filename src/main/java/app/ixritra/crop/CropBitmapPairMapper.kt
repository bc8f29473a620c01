/*
 * Pairs each loaded bitmap with the view model's initial crop item, so both reach
 * CropResultObserver together.
 */
package app.ixritra.crop

import android.graphics.Bitmap
import androidx.arch.core.util.Function
import app.photocrop.bitmap.PhotoCropItem

class CropBitmapPairMapper(
    private val viewModel: IxriTraCropViewModel
) : Function<Bitmap, Pair<Bitmap, PhotoCropItem>> {

    override fun apply(bitmap: Bitmap): Pair<Bitmap, PhotoCropItem> {
        return Pair(bitmap, viewModel.initialPhotoCropItem)
    }
}
