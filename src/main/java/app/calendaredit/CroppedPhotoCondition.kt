/*
 * Alert condition that holds while the calendar has no cropped photo, checked afresh on each read
 * of isSatisfied.
 */
package app.calendaredit

import app.media.util.AlertDialogHelper
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditActivity

class CroppedPhotoCondition(private val activity: CalendarEditActivity) : AlertDialogHelper.Condition {
    override val isSatisfied: Boolean get() {
        return activity.viewModel.calendar.hasNoCroppedPhoto()
    }
}
