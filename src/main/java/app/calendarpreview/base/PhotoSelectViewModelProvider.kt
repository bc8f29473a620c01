package app.calendarpreview.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import jp.co.pridavia.okuru.ui.photoselect.PhotoSelectViewModel

// qualifier, state and parameters are accepted but not used
class PhotoSelectViewModelProvider(
    val fragment: Fragment,
    qualifier: l3.b.c.k.a?,
    state: (() -> Any?)?,
    val ownerProducer: () -> ViewModelStoreOwner,
    parameters: (() -> Any?)?,
) : () -> PhotoSelectViewModel {
    /**
     * Passes the fragment, ownerProducer and the PhotoSelectViewModel class; ownerProducer is
     * handed on without being called here.
     */
    override fun invoke(): PhotoSelectViewModel {
        return x1.a.a.a.y0.m.o1.c.Q(fragment, null, null, ownerProducer, PhotoSelectViewModel::class, null)
    }
}
