package app.calendarpreview.base

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ext.android.getViewModel

// qualifier, state and parameters are accepted but not used
class NorvaRoOrderPreviewViewModelProvider(
    val fragment: Fragment,
    qualifier: Qualifier?,
    state: (() -> Any?)?,
    val ownerProducer: () -> ViewModelOwner,
    parameters: (() -> Any?)?,
) : () -> NorvaRoOrderPreviewViewModel {
    /**
     * Passes the fragment, ownerProducer and the NorvaRoOrderPreviewViewModel class;
     * ownerProducer is handed on without being called here.
     */
    override fun invoke(): NorvaRoOrderPreviewViewModel {
        return fragment.getViewModel(null, null, ownerProducer, NorvaRoOrderPreviewViewModel::class, null)
    }
}
