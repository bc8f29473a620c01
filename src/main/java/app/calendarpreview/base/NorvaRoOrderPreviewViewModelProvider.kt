package app.calendarpreview.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel

// qualifier, state and parameters are accepted but not used
class NorvaRoOrderPreviewViewModelProvider(
    val fragment: Fragment,
    qualifier: l3.b.c.k.a?,
    state: (() -> Any?)?,
    val ownerProducer: () -> ViewModelStoreOwner,
    parameters: (() -> Any?)?,
) : () -> NorvaRoOrderPreviewViewModel {
    /**
     * Passes the fragment, ownerProducer and the NorvaRoOrderPreviewViewModel class;
     * ownerProducer is handed on without being called here.
     */
    override fun invoke(): NorvaRoOrderPreviewViewModel {
        return x1.a.a.a.y0.m.o1.c.Q(fragment, null, null, ownerProducer, NorvaRoOrderPreviewViewModel::class, null)
    }
}
