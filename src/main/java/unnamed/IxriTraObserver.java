package unnamed;

import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImageListFragment;

import app.databinding.RecyclerViewBinding;

/**
 * Boolean observer for IxriTraImageListFragment. Mode 0 scrolls the list to the top when the
 * value is true. Mode 1 refills the adapter.
 */
public final class IxriTraObserver<T> implements e3.o.x {
    public final int mode;
    public final Object owner;

    public IxriTraObserver(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // e3.o.x
    public final void d(Object obj) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                Boolean bool = (Boolean) obj;
                x1.v.c.j.d(bool, "it");
                // True shows the allSelected items. False shows the current categories.
                if (bool.booleanValue()) {
                    IxriTraImageListFragment.getAdapter((IxriTraImageListFragment) this.owner).g(((IxriTraImageListFragment) this.owner).getViewModel().allSelected);
                    return;
                } else {
                    IxriTraImageListFragment.getAdapter((IxriTraImageListFragment) this.owner).g(((IxriTraImageListFragment) this.owner).getViewModel().categories.d());
                    return;
                }
            }
            // Other modes throw NullPointerException.
            throw null;
        }
        Boolean bool2 = (Boolean) obj;
        x1.v.c.j.d(bool2, "it");
        if (bool2.booleanValue()) {
            RecyclerViewBinding recyclerViewBinding = ((IxriTraImageListFragment) this.owner).binding;
            // A null binding throws instead of skipping the scroll.
            if (recyclerViewBinding != null) {
                recyclerViewBinding.recyclerView.scrollToPosition(0);
            } else {
                x1.v.c.j.k("binding");
                throw null;
            }
        }
    }
}
