/*
 * Checks a crop item against the view model and exposes a crop ratio pair whose sides may be null.
 */
package app.photocrop.bitmap

import jp.co.pridavia.okuru.ui.photocrop.PhotoCropViewModel

interface PhotoCropValidator {

    val cropRatio: Pair<Int?, Int?>

    fun isValid(viewModel: PhotoCropViewModel, cropItem: PhotoCropItem): Boolean
}
