/*
 * Supplies a PhotoSelectViewModel as a no-argument function, fetched through Koin's fragment
 * getViewModel for the owner that ownerProducer yields.
 */
package app.calendarpreview.base

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner
import jp.co.pridavia.okuru.ui.photoselect.PhotoSelectViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ext.android.getViewModel

// qualifier, state and parameters are accepted but not used
class PhotoSelectViewModelProvider(
    val fragment: Fragment,
    qualifier: Qualifier?,
    state: (() -> Any?)?,
    val ownerProducer: () -> ViewModelOwner,
    parameters: (() -> Any?)?,
) : () -> PhotoSelectViewModel {
    /**
     * Passes null for qualifier, state and parameters, so only the class and the owner steer the
     * lookup. ownerProducer is passed on uncalled.
     */
    override fun invoke(): PhotoSelectViewModel {
        return fragment.getViewModel(null, null, ownerProducer, PhotoSelectViewModel::class, null)
    }
}
