package unnamed;

import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImageListFragment;

import app.databinding.RecyclerViewBinding;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Boolean observer for IxriTraImageListFragment. Mode 0 scrolls the list to the top when the
 * value is true. Mode 1 refills the adapter.
 */
public final class IxriTraObserver<T> implements Observer {
    public final int mode;
    public final Object owner;

    public IxriTraObserver(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // True shows the allSelected items. False shows the current categories.
                if (bool.booleanValue()) {
                    IxriTraImageListFragment.getAdapter((IxriTraImageListFragment) this.owner).g(((IxriTraImageListFragment) this.owner).getViewModel().allSelected);
                    return;
                } else {
                    IxriTraImageListFragment.getAdapter((IxriTraImageListFragment) this.owner).g(((IxriTraImageListFragment) this.owner).getViewModel().categories.getValue());
                    return;
                }
            }
            // Other modes throw NullPointerException.
            throw null;
        }
        Boolean bool2 = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(bool2, "it");
        if (bool2.booleanValue()) {
            RecyclerViewBinding recyclerViewBinding = ((IxriTraImageListFragment) this.owner).binding;
            // A null binding throws instead of skipping the scroll.
            if (recyclerViewBinding != null) {
                recyclerViewBinding.recyclerView.scrollToPosition(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
