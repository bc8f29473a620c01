package app.brareto.edit

import app.media.util.AlertDialogHelper
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditActivity

/**
 * Dialog condition that holds while a wall decor photo is too small for the product's print size.
 */
class ResolutionCondition(private val activity: BraretoEditActivity) : AlertDialogHelper.Condition {
    override val isSatisfied: Boolean get() = activity.viewModel.run {
        gift.hasInsufficientResolutionAsset(activity, standardSize, productType)
    }
}
