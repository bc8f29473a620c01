/*
 * Alert condition that is satisfied when the gift reports an asset whose resolution is too low for
 * the view model's standard size.
 */
package app.fenleno.edit

import app.media.util.AlertDialogHelper
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditActivity

class InsufficientResolutionCondition(val activity: FenleNoEditActivity) : AlertDialogHelper.Condition {
    override val isSatisfied get() = activity.run {
        viewModel.fenleNoGift.hasInsufficientResolutionAsset(this, viewModel.standardSize)
    }
}
