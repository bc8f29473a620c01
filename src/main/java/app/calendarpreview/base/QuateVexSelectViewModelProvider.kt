package app.calendarpreview.base

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner
import jp.co.pridavia.okuru.ui.quatevex.QuateVexSelectViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ext.android.getViewModel

// qualifier, state and parameters are accepted but not used
class QuateVexSelectViewModelProvider(
    val fragment: Fragment,
    qualifier: Qualifier?,
    state: (() -> Any?)?,
    val ownerProducer: () -> ViewModelOwner,
    parameters: (() -> Any?)?,
) : () -> QuateVexSelectViewModel {
    /**
     * Passes the fragment, ownerProducer and the QuateVexSelectViewModel class; ownerProducer
     * is handed on without being called here.
     */
    override fun invoke(): QuateVexSelectViewModel {
        return fragment.getViewModel(null, null, ownerProducer, QuateVexSelectViewModel::class, null)
    }
}
