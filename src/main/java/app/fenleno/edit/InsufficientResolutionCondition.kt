package app.fenleno.edit

import app.media.util.AlertDialogHelper
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditActivity

class InsufficientResolutionCondition(val activity: FenleNoEditActivity) : AlertDialogHelper.Condition {
    override fun isSatisfied() = activity.run {
        // The resolution is checked against viewModel.standardSize, with this activity passed in.
        viewModel.fenleNoGift.hasInsufficientResolutionAsset(this, viewModel.standardSize)
    }
}
