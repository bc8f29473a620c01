/*
 * Reacts to each condition result. If the book type requires a cover title and it is missing, it
 * shows only a single title alert and stops. Otherwise it builds a condition dialog. Its OK and
 * cancel listeners both get the same order-or-message action, the default cancel action and the
 * content builder. The content builder fills the dialog before it is shown.
 */
package app.ixritra.pageedit

import app.ixritra.pages.usecase.IxriTraConditionResult
import androidx.lifecycle.Observer
import app.media.util.SecondaryCallback as MultiAlertCancelListener
import app.ixritra.pageedit.UnitAction as MultiAlertDefaultCancel
import app.media.util.AlertDialogHelper as MultiAlertDialogBuilder
import app.media.util.PrimaryCallback as MultiAlertOkListener
import app.ixritra.pageedit.UnitAction as TitleAlertOkAction
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.db.BookText
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditActivity

class ShowPageAlertObserver(val activity: IxriTraPageEditActivity) :
    Observer<IxriTraConditionResult> {
    override fun onChanged(value: IxriTraConditionResult) {
        // allowCoverTitleEmpty comes from the book type. When it is false, a missing or empty
        // cover title shows only the title alert, and the condition dialog is skipped.
        if (!activity.allowCoverTitleEmpty) {
            // A null coverTitle gives a null body, and isNullOrEmpty treats that the same as an
            // empty string.
            val body = (activity.viewModel.coverTitle as BookText?)?.body
            if (body.isNullOrEmpty()) {
                activity.showConfirmDialog(activity.getString(R.string.photo_book_page_edit_title_alert_message),
                        Pair(activity.getString(R.string.localizable_alert_ok_button), TitleAlertOkAction),
                        null
                )
                return
            }
        }
        val okAction = ShowOrderOrMessageAction(this)
        val builder = ConditionAlertContent(activity, value)
        val cancelAction = MultiAlertDefaultCancel
        val dialog = MultiAlertDialogBuilder(activity)
        // Both listeners get the same three objects, so either button can reach the
        // order-or-message action, the default cancel action and the dialog content.
        dialog.ok(MultiAlertOkListener(okAction, cancelAction, builder))
        dialog.cancelAction = MultiAlertCancelListener(okAction, cancelAction, builder)
        builder.invoke(dialog)
        dialog.showDialog2()
    }
}
