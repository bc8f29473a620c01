/*
 * Consumer that sets the view model's loading flag to true on each accepted value, and does
 * nothing at all when silent is set.
 */
package app.calendar.preview.product

import io.reactivex.functions.Consumer
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewViewModel

class LoadingStartConsumer(
    val viewModel: CalendarPreviewViewModel,
    val silent: Boolean
) : Consumer<Any> {

    override fun accept(t: Any) {
        if (silent) return
        viewModel.loadingLiveData.value = true
    }

}
