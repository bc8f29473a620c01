package app.calendarpreview.base

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ext.android.getViewModel

// qualifier, state and parameters are accepted but not used
class FenleNoPreviewViewModelProvider(
    val fragment: Fragment,
    qualifier: Qualifier?,
    state: (() -> Any?)?,
    val ownerProducer: () -> ViewModelOwner,
    parameters: (() -> Any?)?,
) : () -> FenleNoPreviewViewModel {
    /**
     * Passes the fragment, ownerProducer and the FenleNoPreviewViewModel class; ownerProducer
     * is handed on without being called here.
     */
    override fun invoke(): FenleNoPreviewViewModel {
        return fragment.getViewModel(null, null, ownerProducer, FenleNoPreviewViewModel::class, null)
    }
}
