package unnamed;

import jp.co.pridavia.okuru.ui.fennetro.FenneTroActivity;

/**
 * Kinds 0 and 1 run identical code: a TRUE value reloads orders on the activity's view model. Any
 * other kind throws a NullPointerException.
 */
public final class FenneTroObserver<T> implements e3.o.x {
    // Selects which of the two actions this instance runs.
    public final int kind;
    public final Object target;

    public FenneTroObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // e3.o.x
    public final void d(Object o) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                if (x1.v.c.j.a((Boolean) o, Boolean.TRUE)) {
                    ((FenneTroActivity) this.target).getViewModel().fetchOrders();
                    return;
                }
                return;
            }
            throw null;
        } else if (x1.v.c.j.a((Boolean) o, Boolean.TRUE)) {
            ((FenneTroActivity) this.target).getViewModel().fetchOrders();
        }
    }
}
