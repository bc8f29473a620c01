/*
 * Action that, when run, sets the view model's loading flag to false unless it was built as
 * silent.
 */
package app.calendar.preview.product

import io.reactivex.functions.Action
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewViewModel

class LoadingEndAction(
    val viewModel: CalendarPreviewViewModel,
    val silent: Boolean
) : Action {

    override fun run() {
        if (silent) return
        viewModel.loadingLiveData.value = false
    }

}
