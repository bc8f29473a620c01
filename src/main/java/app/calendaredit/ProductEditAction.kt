/*
 * Alert action that asks the view model to fetch the calendar layout. The callback is
 * PrepareRenderPreviewAction, imported here under the alias CalendarLayoutCallback and built on
 * the same view model.
 */
package app.calendaredit

import app.calendaredit.PrepareRenderPreviewAction as CalendarLayoutCallback
import app.media.util.AlertDialogHelper
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditActivity

class ProductEditAction(private val activity: CalendarEditActivity) : AlertDialogHelper.Action {
    override fun run() {
        with(activity.viewModel) {
            fetchCalendarLayout(CalendarLayoutCallback(this))
        }
    }
}
