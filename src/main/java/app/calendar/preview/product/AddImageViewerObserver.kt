/*
 * Reacts to a LiveData emission by opening an image viewer fragment over the calendar preview. The
 * value is cast to MessageCardViewModel only to check for null, and its contents are never read.
 */
package app.calendar.preview.product

import androidx.lifecycle.Observer
import app.calendarpreview.base.ViewerScreen
import app.calendar.preview.product.detail.MessageCardViewModel
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewActivity
import jp.co.pridavia.okuru.ui.common.fragment.ImageViewerFragment

class AddImageViewerObserver<T>(
    val activity: CalendarPreviewActivity
) : Observer<T> {

    override fun onChanged(value: T) {
        val viewModel = value as MessageCardViewModel?
        if (viewModel != null) {
            val fragment = ImageViewerFragment.newInstance(ViewerScreen.CalendarPreview, true)

            val manager = this.activity.getSupportFragmentManager()

            val transaction = manager.beginTransaction()
            val fragmentName = ImageViewerFragment::class.simpleName
            // The viewer is added rather than swapped in, so repeat emissions stack more viewers.
            // It is tagged with the class's simple name, which ReplaceImageViewerObserver uses to
            // find it.
            transaction.add(R.id.rootLayout, fragment, fragmentName)
            transaction.commit()
        }
    }
}
