/*
 * Fills an alert item with the cropping-alert message and localized yes/no button texts from the
 * owner's activity, then shows it with a provider that reads the owner's target page edit source.
 */
package app.ixritra.pageedit

import app.common.ext.showDialogs
import app.media.util.AlertDialogHelper.AlertItem
import jp.co.pridavia.okuru.R

class CroppingAlertConfigurer(val owner: PageEditConfig) : (AlertItem) -> Unit {
    override fun invoke(item: AlertItem) {
        item.message = owner.activity.getString(R.string.photo_book_page_edit_cropping_alert_message)
        item.cancelText = owner.activity.getString(R.string.localizable_alert_no_button)
        item.okText = owner.activity.getString(R.string.localizable_alert_yes_button)
        showDialogs(item, PageEditSourceProvider(this))
    }
}
