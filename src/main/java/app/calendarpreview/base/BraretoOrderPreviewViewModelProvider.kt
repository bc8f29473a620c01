package app.calendarpreview.base

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner
import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ext.android.getViewModel

// qualifier, state and parameters are accepted but not used
class BraretoOrderPreviewViewModelProvider(
    val fragment: Fragment,
    qualifier: Qualifier?,
    state: (() -> Any?)?,
    val ownerProducer: () -> ViewModelOwner,
    parameters: (() -> Any?)?,
) : () -> BraretoOrderPreviewViewModel {
    /**
     * Passes the fragment, ownerProducer and the BraretoOrderPreviewViewModel class;
     * ownerProducer is handed on without being called here.
     */
    override fun invoke(): BraretoOrderPreviewViewModel {
        return fragment.getViewModel(null, null, ownerProducer, BraretoOrderPreviewViewModel::class, null)
    }
}
