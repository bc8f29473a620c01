/*
 * Fills an alert item for duplicate assets: the message comes from a string resource, and the body
 * comes from an ActivityStateLambda that reads the editor state.
 */
package app.ixritra.pageedit

import app.media.util.AlertDialogHelper
import app.util.content
import jp.co.pridavia.okuru.R

class DuplicateAssetAlertLambda(val owner: AlertDialogConfigurer) :
    Function1<AlertDialogHelper.AlertItem, Unit> {
    override fun invoke(item: AlertDialogHelper.AlertItem): Unit {
        item.message = owner.activity.getString(R.string.photo_book_page_edit_duplicate_asset_alert_title)
        item.content(ActivityStateLambda(this))
    }
}
