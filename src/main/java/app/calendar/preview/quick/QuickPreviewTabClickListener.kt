/*
 * Click listener that writes the clicked tab's adapter position into the activity view model's
 * countLiveData.
 */
package app.calendar.preview.quick

import android.view.View
import jp.co.pridavia.okuru.ui.calendarpreview.quick.CalendarQuickPreviewActivity

class QuickPreviewTabClickListener(
    val parent: CalendarQuickPreviewActivity.PreviewAdapter,
    val position: Int,
    holder: CalendarQuickPreviewActivity.PreviewViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        parent.activity.viewModel.countLiveData.value = position
    }

}
