/*
 * Runs the photo-selection screen of the edit flow. It takes its view model from the Koin scope
 * "Edit" and sets up the shared bottom-toolbar state once the base class has created the screen.
 * Whenever the photos change, the toolbar title is refreshed with the selected count and the
 * required count.
 */
package jp.co.pridavia.okuru.ui.edit.photo

import android.os.Bundle
import app.ui.util.TransitionType
import app.edit.photoselect.PhotoSelectNavigator
import app.photoselect.BasePhotoSelectActivity
import jp.co.pridavia.okuru.R
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel

class EditPhotoSelectActivity : BasePhotoSelectActivity() {
    /**
     * The scope lookup runs when the activity object is built. The view model itself is created on
     * first access and is owned by this activity.
     */
    private val viewModelLazy: Lazy<EditPhotoSelectViewModel> =
        getKoin().getScope("Edit").viewModel<EditPhotoSelectViewModel>(owner = { ViewModelOwner.from(this, this) })
    override val viewModel: EditPhotoSelectViewModel
        get() = viewModelLazy.value

    override fun onPhotosChanged() {
        // The title takes the selected count, then the required count. For example, 3 selected of
        // 12 required gives the string filled with 3 and 12.
        viewModel.stateHolder.title.set(
            getString(
                R.string.calendar_edit_photo_select_bottom_toolbar_title,
                viewModel.getSelectedCount(),
                viewModel.itemCountLazy.value
            )
        )
    }

    override var transitionType: TransitionType = TransitionType.Vertical

    override val screenName: String
        get() = getString(R.string.calendar_edit_photo_select_navigation_bar_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.stateHolder.apply {
            iconResId.set(R.drawable.calendar_edit_btn_close)
            tintResId.set(R.drawable.calendar_edit_btn_decide)
            visible.set(true)
            listener = PhotoSelectNavigator(this@EditPhotoSelectActivity)
        }
        // Called once after the toolbar is set up, so the title shows counts before the user
        // changes anything.
        onPhotosChanged()
    }
}
