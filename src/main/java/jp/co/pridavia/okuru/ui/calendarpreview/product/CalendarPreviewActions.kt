package jp.co.pridavia.okuru.ui.calendarpreview.product

import app.calendar.preview.product.showDescriptionAlertCoroutine
import app.fenleno.model.ScreenState
import io.reactivex.functions.Consumer
import kotlinx.coroutines.coroutineScope

// The names CalendarPreviewActivity uses for the toolbar's back action, the API error handler
// and the description alert.

/** The action of the toolbar's left (home) button: ScreenState's primary action. */
internal var ScreenState.setting: (() -> Unit)?
    get() = primaryAction
    set(value) {
        primaryAction = value
    }

/** Hands a failed save to the view model's error handler (maintenance screen or error message). */
internal val CalendarPreviewViewModel.apiErrorHandler: Consumer<Throwable>
    get() = Consumer { errorHandler(it) }

/** Shows the preview's description alert once a short delay has passed. */
internal suspend fun CalendarPreviewActivity.showDescriptionAlert() = coroutineScope {
    showDescriptionAlertCoroutine(this, this@showDescriptionAlert)
}
