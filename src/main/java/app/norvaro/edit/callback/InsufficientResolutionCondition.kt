/*
 * Dialog condition that holds when the gift reports an asset with insufficient resolution,
 * measured against the view model's standardSize and productType; it is recomputed on each read.
 */
package app.norvaro.edit.callback

import app.media.util.AlertDialogHelper
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditActivity

internal class InsufficientResolutionCondition(
    private val activity: NorvaRoEditActivity
) : AlertDialogHelper.Condition {
    override val isSatisfied: Boolean get() {
        val gift = activity.viewModel.gift
        return gift.hasInsufficientResolutionAsset(
            activity,
            activity.viewModel.standardSize,
            activity.viewModel.productType
        )
    }
}
