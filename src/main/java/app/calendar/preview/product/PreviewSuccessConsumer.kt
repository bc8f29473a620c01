/*
 * On each accepted value, clears needsSaveToDatabase and then emits the pendingStatus action fixed
 * at construction.
 */
package app.calendar.preview.product

import io.reactivex.functions.Consumer
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewViewModel

class PreviewSuccessConsumer(
    val viewModel: CalendarPreviewViewModel,
    val pendingStatus: CalendarPreviewViewModel.CalendarPreviewAction
) : Consumer<Any> {

    override fun accept(t: Any) {
        // Cleared first because setting a LiveData value notifies active observers at once.
        viewModel.needsSaveToDatabase = false
        viewModel.actionLiveData.value = pendingStatus
    }

}
