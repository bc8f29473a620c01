/*
 * A dialog condition that holds when the gift reports a duplicate asset in a frame for the current
 * product type, evaluated afresh on each read.
 */
package app.quabeno

import app.media.util.AlertDialogHelper
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoActivity

/**
 * 重複チェック．
 */
class DuplicateAssetCheck(val activity: QuabeNoActivity) : AlertDialogHelper.Condition {
    override val isSatisfied: Boolean get() {
        return activity.viewModel.gift.hasDuplicateAssetInFrame(activity.viewModel.productType)
    }
}
