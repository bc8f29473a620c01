package app.calendarpreview.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import jp.co.pridavia.okuru.ui.calendarpreview.quick.CalendarQuickPreviewViewModel

// qualifier, state and parameters are accepted but not used
class CalendarQuickPreviewViewModelProvider(
    val fragment: Fragment,
    qualifier: l3.b.c.k.a?,
    state: (() -> Any?)?,
    val ownerProducer: () -> ViewModelStoreOwner,
    parameters: (() -> Any?)?,
) : () -> CalendarQuickPreviewViewModel {
    /**
     * Passes the fragment, ownerProducer and the CalendarQuickPreviewViewModel class;
     * ownerProducer is handed on without being called here.
     */
    override fun invoke(): CalendarQuickPreviewViewModel {
        return x1.a.a.a.y0.m.o1.c.Q(fragment, null, null, ownerProducer, CalendarQuickPreviewViewModel::class, null)
    }
}
