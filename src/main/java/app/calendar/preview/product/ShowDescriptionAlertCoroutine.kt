/*
 * Waits 300 ms by launching a delay in the given scope and joining it, then shows the description
 * alert on the activity. No click handler is attached, so dismissing the alert triggers nothing
 * further.
 */
package app.calendar.preview.product

import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun showDescriptionAlertCoroutine(
    coroutineScope: CoroutineScope,
    activity: CalendarPreviewActivity
) {

    val job = coroutineScope.launch {
        delay(300L)
    }

    job.join()

    activity.showAlert(
        null,
        activity.getString(R.string.calendar_preview_description_alert_title),
        null
    )
}
