/*
 * Alert condition that holds while any frame in the calendar repeats an asset, checked afresh on
 * each read.
 */
package app.calendaredit

import app.media.util.AlertDialogHelper
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditActivity

class DuplicateAssetCondition(private val activity: CalendarEditActivity) : AlertDialogHelper.Condition {
    override val isSatisfied: Boolean get() {
        return activity.viewModel.calendar.hasDuplicateAssetInFrame()
    }
}
