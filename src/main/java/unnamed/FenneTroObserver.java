/*
 * Observer for a FenneTroActivity that asks its view model to fetch orders again whenever a
 * Boolean emission is TRUE. FALSE and null emissions do nothing.
 */
package unnamed;

import jp.co.pridavia.okuru.ui.fennetro.FenneTroActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class FenneTroObserver implements Observer {
    // Selects which of the two actions this instance runs.
    public final int kind;
    /**
     * Both branches cast this to FenneTroActivity.
     */
    public final Object target;

    public FenneTroObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // Observer
    public final void onChanged(Object o) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // areEqual accepts a null value and treats it as not TRUE, so null never triggers
                // a fetch.
                if (Intrinsics.areEqual((Boolean) o, Boolean.TRUE)) {
                    ((FenneTroActivity) this.target).getViewModel().fetchOrders();
                    return;
                }
                return;
            }
            // Kinds 0 and 1 behave the same; any other kind throws a NullPointerException.
            throw null;
        } else if (Intrinsics.areEqual((Boolean) o, Boolean.TRUE)) {
            ((FenneTroActivity) this.target).getViewModel().fetchOrders();
        }
    }
}
