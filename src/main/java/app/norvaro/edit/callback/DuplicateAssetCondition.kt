/*
 * Dialog condition that holds when the gift reports a duplicate asset in a frame for the current
 * product type; it is recomputed on every read.
 */
package app.norvaro.edit.callback

import app.media.util.AlertDialogHelper
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditActivity

internal class DuplicateAssetCondition(
    private val activity: NorvaRoEditActivity
) : AlertDialogHelper.Condition {
    override val isSatisfied: Boolean get() = activity.viewModel.gift
        .hasDuplicateAssetInFrame(activity.viewModel.productType)
}
