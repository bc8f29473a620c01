/*
 * Dialog condition that holds when the gift reports a photo with no crop for the current product
 * type; it is recomputed on each read.
 */
package app.norvaro.edit.callback

import app.media.util.AlertDialogHelper
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditActivity

internal class NoCroppedPhotoCondition(
    private val activity: NorvaRoEditActivity
) : AlertDialogHelper.Condition {
    override val isSatisfied: Boolean get() = activity.viewModel.gift
        .hasNoCroppedPhoto(activity.viewModel.productType)
}
