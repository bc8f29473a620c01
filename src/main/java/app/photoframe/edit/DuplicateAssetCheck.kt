/*
 * Dialog condition, computed on each read, that holds when the gift has a duplicate asset in a
 * frame for the product type.
 */
package app.photoframe.edit

import app.media.util.AlertDialogHelper
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaActivity

internal class DuplicateAssetCheck(private val activity: BelmeLiaActivity) : AlertDialogHelper.Condition {
    override val isSatisfied get() = activity.viewModel.gift.hasDuplicateAssetInFrame(activity.viewModel.productType)
}
