/*
 * Turns calendar preview actions emitted through LiveData into UI responses. BackToHome shows a
 * saved-status alert, and the alert's handler, ReopenCalendarAction, closes the activity. Order
 * first publishes an enabled status label to resultLiveData. It then asks the view model to
 * request the order, with OrderResultHandler receiving the outcome. Null values and any other
 * action are ignored.
 */
package app.calendar.preview.product

import androidx.lifecycle.Observer
import app.data.repository.bindOrderResult as requestOrder
import app.fenleno.model.LabelState
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewActivity
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewViewModel

class CalendarStatusObserver<T>(
    val activity: CalendarPreviewActivity
) : Observer<T> {

    override fun onChanged(value: T) {
        val action = value as CalendarPreviewViewModel.CalendarPreviewAction?
        if (action != null) {
            when (action) {
                CalendarPreviewViewModel.CalendarPreviewAction.BackToHome -> {
                    this.activity.showAlert(
                        null,
                        this.activity.getString(R.string.calendar_preview_succeeded_to_save_h_u_d_status),
                        ReopenCalendarAction(this)
                    )
                }
                CalendarPreviewViewModel.CalendarPreviewAction.Order -> {
                    val labelState = LabelState().apply {
                        label.set(this@CalendarStatusObserver.activity.getString(R.string.calendar_preview_request_to_order_h_u_d_status))
                        enabled.set(true)
                    }
                    // The label is set before requestOrder is called, so it is already in place
                    // before any result reaches OrderResultHandler.
                    this.activity.viewModel.resultLiveData.setValue(labelState)

                    val handler = OrderResultHandler(this.activity)
                    this.activity.viewModel.requestOrder(handler)
                }
                else -> Unit
            }
        }
    }
}
