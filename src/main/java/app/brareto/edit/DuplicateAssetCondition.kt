package app.brareto.edit

import app.media.util.AlertDialogHelper
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditActivity

/**
 * Dialog condition that holds while one photo is used in more than one wall decor.
 */
class DuplicateAssetCondition(private val activity: BraretoEditActivity) : AlertDialogHelper.Condition {
    override val isSatisfied: Boolean get() = activity.viewModel.run {
        gift.hasDuplicateAssetInFrame(productType)
    }
}
