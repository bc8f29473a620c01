/*
 * Photo picker for calendar editing, built on the shared photo-select base activity. Its view
 * model is resolved from the Koin scope named "Edit". onCreate sets the title, the icons,
 * visibility and the callback listener on that view model, then fills in the count message.
 * onPhotosChanged rewrites the message whenever the selection changes.
 */
package jp.co.pridavia.okuru.ui.calendaredit.photo

import android.os.Bundle
import app.calendaredit.photoselect.PhotoSelectCallback
import app.photoselect.BasePhotoSelectActivity
import app.ui.util.TransitionType
import jp.co.pridavia.okuru.R
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel

class CalendarEditPhotoSelectActivity : BasePhotoSelectActivity() {

    override val viewModel: CalendarEditPhotoSelectViewModel by getKoin().getScope("Edit").viewModel(owner = { ViewModelOwner.from(this, this) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.requestHelper.title.set(screenName)
        viewModel.stateHolder.iconResId.set(R.drawable.calendar_edit_btn_close)
        viewModel.stateHolder.tintResId.set(R.drawable.calendar_edit_btn_decide)
        viewModel.stateHolder.visible.set(true)
        viewModel.stateHolder.listener = PhotoSelectCallback(this)

        // Sets the message once at start, so the toolbar shows counts before any change.
        onPhotosChanged()
    }

    override val screenName: String
        get() = getString(R.string.calendar_edit_photo_select_navigation_bar_title)

    override var transitionType: TransitionType = TransitionType.Vertical

    override fun onPhotosChanged() {
        // For example, 3 chosen photos over two pages of 6 frames each give the arguments 3 and
        // 12; frameCount.value sums frames across all pages.
        viewModel.stateHolder.message.set(getString(R.string.calendar_edit_photo_select_bottom_toolbar_title, viewModel.getSelectedCount(), viewModel.frameCount.value))
    }
}
