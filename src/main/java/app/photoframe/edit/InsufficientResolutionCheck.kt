/*
 * Dialog condition, computed on each read, that holds when the gift has an asset whose resolution
 * is too low for the standard size and product type.
 */
package app.photoframe.edit

import app.media.util.AlertDialogHelper
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaActivity

internal class InsufficientResolutionCheck(private val activity: BelmeLiaActivity) : AlertDialogHelper.Condition {
    override val isSatisfied: Boolean get() {
        return activity.viewModel.gift.hasInsufficientResolutionAsset(activity, activity.viewModel.standardSize, activity.viewModel.productType)
    }
}
