/*
 * Supplies a CalendarEditPhotoSelectViewModel as a no-argument function. It fetches the ViewModel
 * through Koin's fragment getViewModel, for the owner that ownerProducer yields.
 */
package app.calendarpreview.base

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner
import jp.co.pridavia.okuru.ui.calendaredit.photo.CalendarEditPhotoSelectViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ext.android.getViewModel

// qualifier, state and parameters are accepted but not used
class CalendarEditPhotoSelectViewModelProvider(
    val fragment: Fragment,
    qualifier: Qualifier?,
    state: (() -> Any?)?,
    val ownerProducer: () -> ViewModelOwner,
    parameters: (() -> Any?)?,
) : () -> CalendarEditPhotoSelectViewModel {
    /**
     * Passes null for qualifier, state and parameters, so the lookup uses only the class and the
     * owner. ownerProducer is handed on without being called here.
     */
    override fun invoke(): CalendarEditPhotoSelectViewModel {
        return fragment.getViewModel(null, null, ownerProducer, CalendarEditPhotoSelectViewModel::class, null)
    }
}
