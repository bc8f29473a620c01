package app.brareto.edit

import app.media.util.AlertDialogHelper
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditActivity

/**
 * Dialog condition that holds while no wall decor photo has been cropped.
 */
class CroppedPhotoCondition(private val activity: BraretoEditActivity) : AlertDialogHelper.Condition {
    override val isSatisfied: Boolean get() = activity.viewModel.run {
        gift.hasNoCroppedPhoto(productType)
    }
}
