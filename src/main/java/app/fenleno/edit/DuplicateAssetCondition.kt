/*
 * Alert condition that is satisfied when the gift reports a duplicate asset in a frame.
 */
package app.fenleno.edit

import app.media.util.AlertDialogHelper
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditActivity

class DuplicateAssetCondition(val activity: FenleNoEditActivity) : AlertDialogHelper.Condition {
    override val isSatisfied get() = activity.run {
        viewModel.fenleNoGift.hasDuplicateAssetInFrame()
    }
}
