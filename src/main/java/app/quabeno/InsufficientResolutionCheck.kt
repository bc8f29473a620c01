/*
 * A dialog condition that holds when the gift reports an asset below the model's standard size for
 * the current product type, evaluated afresh on each read.
 */
package app.quabeno

import app.media.util.AlertDialogHelper
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoActivity

/**
 * 解像度チェック．
 */
class InsufficientResolutionCheck(val activity: QuabeNoActivity) : AlertDialogHelper.Condition {
    override val isSatisfied: Boolean get() {
        return activity.viewModel.gift.hasInsufficientResolutionAsset(
            activity,
            activity.viewModel.getStandardSize(),
            activity.viewModel.productType
        )
    }
}
