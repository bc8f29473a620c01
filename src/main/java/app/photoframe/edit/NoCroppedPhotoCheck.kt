/*
 * Dialog condition, computed on each read, that holds when the gift has no cropped photo for the
 * product type.
 */
package app.photoframe.edit

import app.media.util.AlertDialogHelper
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaActivity

internal class NoCroppedPhotoCheck(private val activity: BelmeLiaActivity) : AlertDialogHelper.Condition {
    override val isSatisfied get() = activity.viewModel.gift.hasNoCroppedPhoto(activity.viewModel.productType)
}
