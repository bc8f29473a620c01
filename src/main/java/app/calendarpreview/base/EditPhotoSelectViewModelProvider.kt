/*
 * Supplies an EditPhotoSelectViewModel as a no-argument function, fetched through Koin's fragment
 * getViewModel for the owner that ownerProducer yields.
 */
package app.calendarpreview.base

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner
import jp.co.pridavia.okuru.ui.edit.photo.EditPhotoSelectViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ext.android.getViewModel

// qualifier, state and parameters are accepted but not used
class EditPhotoSelectViewModelProvider(
    val fragment: Fragment,
    qualifier: Qualifier?,
    state: (() -> Any?)?,
    val ownerProducer: () -> ViewModelOwner,
    parameters: (() -> Any?)?,
) : () -> EditPhotoSelectViewModel {
    /**
     * Passes null for qualifier, state and parameters, so only the class and the owner steer the
     * lookup. ownerProducer is passed on uncalled.
     */
    override fun invoke(): EditPhotoSelectViewModel {
        return fragment.getViewModel(null, null, ownerProducer, EditPhotoSelectViewModel::class, null)
    }
}
