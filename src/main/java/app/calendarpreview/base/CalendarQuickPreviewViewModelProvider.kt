/*
 * Supplies a CalendarQuickPreviewViewModel as a no-argument function, fetched through Koin's
 * fragment getViewModel for the owner that ownerProducer yields.
 */
package app.calendarpreview.base

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner
import jp.co.pridavia.okuru.ui.calendarpreview.quick.CalendarQuickPreviewViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ext.android.getViewModel

// qualifier, state and parameters are accepted but not used
class CalendarQuickPreviewViewModelProvider(
    val fragment: Fragment,
    qualifier: Qualifier?,
    state: (() -> Any?)?,
    val ownerProducer: () -> ViewModelOwner,
    parameters: (() -> Any?)?,
) : () -> CalendarQuickPreviewViewModel {
    /**
     * Passes null for qualifier, state and parameters, so only the class and the owner steer the
     * lookup. ownerProducer is handed on uncalled.
     */
    override fun invoke(): CalendarQuickPreviewViewModel {
        return fragment.getViewModel(null, null, ownerProducer, CalendarQuickPreviewViewModel::class, null)
    }
}
