/*
 * Alert condition that holds while the calendar has an asset with insufficient resolution; the
 * check takes the activity and reruns on each read.
 */
package app.calendaredit

import app.media.util.AlertDialogHelper
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditActivity

class InsufficientResolutionCondition(private val activity: CalendarEditActivity) : AlertDialogHelper.Condition {
    override val isSatisfied: Boolean get() {
        return activity.viewModel.calendar.hasInsufficientResolutionAsset(activity)
    }
}
