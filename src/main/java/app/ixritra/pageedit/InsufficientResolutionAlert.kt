package app.ixritra.pageedit

import app.media.util.AlertDialogHelper
import app.util.content
import jp.co.pridavia.okuru.R

/**
 * Fills the alert of photos of low resolution; it shows while the condition check found such
 * photos (read through [PageBinderLambda] when the alert's turn comes).
 */
class InsufficientResolutionAlert(val owner: ConditionAlertContent) : (AlertDialogHelper.AlertItem) -> Unit {
    override fun invoke(item: AlertDialogHelper.AlertItem) {
        item.message = owner.activity.getString(R.string.photo_book_page_edit_insufficient_resolution_alert_message)
        item.content(PageBinderLambda(this))
    }
}
