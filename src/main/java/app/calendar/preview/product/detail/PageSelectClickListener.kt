/*
 * On click, stores this adapter position as the fragment view model's current page, then publishes
 * that view model through the shared view model's pageSelection.
 */
package app.calendar.preview.product.detail

import android.view.View
import jp.co.pridavia.okuru.ui.calendarpreview.product.detail.CalendarPreviewDetailFragment

class PageSelectClickListener(
    val parent: CalendarPreviewDetailFragment.PreviewImageAdapter,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Set first so the published view model already holds the chosen page.
        parent.fragment.viewModel.currentPage.value = position
        CalendarPreviewDetailFragment.resolveViewModel(parent.fragment)
            .pageSelection
            .value = parent.fragment.viewModel
    }

}
