/*
 * Accepts every crop: isValid always returns true, and cropRatio starts with both sides null.
 */
package app.photocrop.bitmap

import jp.co.pridavia.okuru.ui.photocrop.PhotoCropViewModel

class DefaultPhotoCropValidator : PhotoCropValidator {

    override var cropRatio: Pair<Int?, Int?> = Pair(null, null)

    override fun isValid(viewModel: PhotoCropViewModel, cropItem: PhotoCropItem): Boolean = true
}
