/*
 * Decides what leaving the preview does. If changes still need saving, it asks whether to save.
 * Otherwise it finishes the activity straight away.
 */
package app.calendar.preview.product

import app.data.repository.OkuruApi
import android.app.AlertDialog
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewActivity
import unnamed.CalendarPreviewBackClickListener

class SaveConfirmFunction(
    val activity: CalendarPreviewActivity
) : () -> Unit {

    override fun invoke() {

        if (this.activity.viewModel.needsSaveToDatabase) {

            val alertBuilder = AlertDialog.Builder(this.activity)

            alertBuilder.setMessage(R.string.calendar_preview_confirm_to_save_alert_title)
            // The dialog is not cancelable, so it can only be closed by pressing one of its two
            // buttons.
            alertBuilder.setCancelable(false)

            // Both buttons use the same listener class, told apart by kind: 0 for not saving and 1
            // for OK.
            alertBuilder.setNegativeButton(
                R.string.calendar_preview_confirm_to_save_alert_not_save_button,
                CalendarPreviewBackClickListener(0, this.activity)
            )
            alertBuilder.setPositiveButton(
                R.string.localizable_alert_ok_button,
                CalendarPreviewBackClickListener(1, this.activity)
            )

            alertBuilder.show()

        } else {

            OkuruApi.BindingAdapters.finishActivity(this.activity)
        }
    }
}
