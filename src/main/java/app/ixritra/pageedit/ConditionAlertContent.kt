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
    private val activity: IxriTraPageEditActivity,
    private val result: IxriTraConditionResult,
) : (AlertDialogHelper) -> Unit {

    override fun invoke(dialog: AlertDialogHelper) {
        dialog.items.add(alert(R.string.photo_book_page_edit_cropping_alert_message) { result.noCropping })
        dialog.items.add(alert(R.string.photo_book_page_edit_duplicate_asset_alert_title) { result.hasDuplicatePhotos })
        dialog.items.add(alert(R.string.photo_book_page_edit_insufficient_resolution_alert_message) { result.hasLowResolutionPhoto })
    }

    private fun alert(message: Int, found: () -> Boolean) = AlertDialogHelper.AlertItem().apply {
        this.message = activity.getString(message)
        okText = activity.getString(R.string.localizable_alert_yes_button)
        cancelText = activity.getString(R.string.localizable_alert_no_button)
        condition = ConditionWrapper(found)
    }
}
