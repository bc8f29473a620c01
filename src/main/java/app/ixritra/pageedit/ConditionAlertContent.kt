package app.ixritra.pageedit

import app.ixritra.pages.usecase.IxriTraConditionResult
import app.media.util.AlertDialogHelper
import app.media.util.ConditionWrapper
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditActivity

/**
 * Fills the order alerts of the page edit screen: one alert for each problem the condition check
 * found (strongly cropped photos, a photo used twice, photos of low resolution), shown in turn.
 */
class ConditionAlertContent(
    val activity: IxriTraPageEditActivity,
    private val result: IxriTraConditionResult,
) : (AlertDialogHelper) -> Unit {

    /** The condition check the cropping alert reads. */
    val target: IxriTraConditionResult get() = result

    /** The condition check the duplicate photo and low resolution alerts read. */
    val editorState: IxriTraConditionResult get() = result

    override fun invoke(dialog: AlertDialogHelper) {
        dialog.items.add(AlertDialogHelper.AlertItem().also(CroppingAlertConfigurer(this)))
        dialog.items.add(AlertDialogHelper.AlertItem().also(DuplicateAssetAlertLambda(this)))
        dialog.items.add(AlertDialogHelper.AlertItem().also(InsufficientResolutionAlert(this)))
    }
}
