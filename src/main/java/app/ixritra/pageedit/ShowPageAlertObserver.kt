package app.ixritra.pageedit

import app.ixritra.pages.usecase.IxriTraUseCaseState
import androidx.lifecycle.Observer
import app.common.dialog.MultiAlertCancelListener
import app.common.dialog.MultiAlertDefaultCancel
import app.common.dialog.MultiAlertDialogBuilder
import app.common.dialog.MultiAlertOkListener
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.db.BookText
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditActivity

class ShowPageAlertObserver(val activity: IxriTraPageEditActivity) :
    Observer<IxriTraUseCaseState.IxriTraConditionResult> {
    override fun onChanged(value: IxriTraUseCaseState.IxriTraConditionResult) {
        // pageListAdapterLazy must hold a non-null Boolean. When it is false, a missing or empty
        // cover title shows only the title alert, and the condition dialog is skipped.
        if (!(activity.pageListAdapterLazy.value as Boolean)) {
            val body = (activity.viewModel.coverTitle.value as BookText?)?.body
            if (body.isNullOrEmpty()) {
                activity.showConfirmDialog(activity.getString(R.string.photo_book_page_edit_title_alert_message),
                        Pair(activity.getString(R.string.localizable_alert_ok_button), TitleAlertOkAction),
                        null
                )
                return
            }
        }
        // The OK and cancel listeners both get the same okAction, cancelAction and content
        // builder.
        val okAction = ShowOrderOrMessageAction(this)
        val builder = ConditionAlertContent(activity, value)
        val cancelAction = MultiAlertDefaultCancel
        val dialog = MultiAlertDialogBuilder(activity)
        dialog.setOkListener(MultiAlertOkListener(okAction, cancelAction, builder))
        dialog.cancelAction = MultiAlertCancelListener(okAction, cancelAction, builder)
        // The builder fills the dialog before show, so its content is in place when it appears.
        builder.invoke(dialog)
        dialog.show()
    }
}
