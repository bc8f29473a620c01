package app.calendar.preview.product

import androidx.lifecycle.Observer
import app.calendarpreview.base.ViewerScreen
import app.calendar.preview.product.detail.PagesViewModel
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewActivity
import jp.co.pridavia.okuru.ui.common.fragment.ImageViewerFragment

class ReplaceImageViewerObserver<T>(
    val activity: CalendarPreviewActivity
) : Observer<T> {

    override fun onChanged(value: T) {
        val pagesViewModel = value as PagesViewModel?
        if (pagesViewModel != null) {
            val fragmentManager = this.activity.getSupportFragmentManager()

            // If an ImageViewerFragment is found under its class name, fragmentManager.popBackStackImmediate() runs
            // before the new viewer is added.
            val className = ImageViewerFragment::class.simpleName
            val existingFragment = fragmentManager.findFragmentByTag(className)
            if (existingFragment != null) {
                fragmentManager.popBackStackImmediate()
                // The viewer is added without a back stack entry, so the pop leaves it; it is removed here.
                fragmentManager.beginTransaction().remove(existingFragment).commit()
            }

            // The same class-name string is used for the lookup and when adding the fragment, so
            // both must stay in step.
            val fragment = ImageViewerFragment.newInstance(ViewerScreen.CalendarPreview, true)

            val manager = this.activity.getSupportFragmentManager()

            val transaction = manager.beginTransaction()
            val fragmentName = ImageViewerFragment::class.simpleName
            transaction.add(R.id.rootLayout, fragment, fragmentName)
            transaction.commit()
        }
    }
}
